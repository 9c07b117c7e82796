/*
 * Component contract whose single method injects a MyMailConsentModuleInjector.
 */
package nl.elridex.features.onboarding.consent;

import nl.elridex.app.di.PerModule;

@PerModule
public interface MyMailConsentComponent {
  void inject(MyMailConsentModuleInjector myMailConsentModuleInjector);
}
