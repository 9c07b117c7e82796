/*
 * Component interface whose only job is to inject a SplashModuleInjector.
 */
package nl.elridex.app.splash;

import nl.elridex.app.di.PerModule;

@PerModule
public interface SplashComponent {
  void inject(SplashModuleInjector splashModuleInjector);
}
