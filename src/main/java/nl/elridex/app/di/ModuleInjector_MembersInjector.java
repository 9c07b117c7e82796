/*
 * Sets ModuleInjector's moduleInjector field to the given DispatchingAndroidInjector, which lets
 * Dagger fill that field from outside the class.
 */
package nl.elridex.app.di;

import dagger.android.DispatchingAndroidInjector;

public abstract class ModuleInjector_MembersInjector {
  public static void injectModuleInjector(ModuleInjector instance,
      DispatchingAndroidInjector<Object> moduleInjector) {
    instance.moduleInjector = moduleInjector;
  }
}
