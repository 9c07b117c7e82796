/*
 * Injects the splash feature's dependencies by building the Dagger splash component on top of the
 * application's app component.
 */
package nl.elridex.app.splash

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class SplashModuleInjector : ModuleInjector() {
    override fun inject(app: AppComponentProvider) {
        DaggerSplashComponent
            .builder()
            .appComponent(app.provideAppComponent())
            .build()
            .inject(this)
    }
}
