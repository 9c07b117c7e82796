/*
 * Builds the generated Lorrovia component on top of the app-wide component taken from the
 * provider, then injects this injector's own dependencies.
 */
package nl.elridex.lorrovia.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class LorroviaModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        val component = app.provideAppComponent()
        DaggerLorroviaComponent
            .builder()
            .appComponent(component)
            .build()
            .inject(this)
    }
}
