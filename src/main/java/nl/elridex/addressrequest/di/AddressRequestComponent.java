/*
 * Module-scoped component whose only method fills in the dependencies of an
 * AddressRequestModuleInjector.
 */
package nl.elridex.addressrequest.di;

import nl.elridex.app.di.PerModule;

@PerModule
public interface AddressRequestComponent {
  void inject(AddressRequestModuleInjector addressRequestModuleInjector);

}
