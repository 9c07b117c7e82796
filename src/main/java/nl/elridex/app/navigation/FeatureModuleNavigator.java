/*
 * Declares a navigator hook that receives a module injector type.
 */
package nl.elridex.app.navigation;

import nl.elridex.app.di.ModuleInjector;

public interface FeatureModuleNavigator {

    void provideModuleInjector(Class<? extends ModuleInjector> moduleInjectorType);
}
