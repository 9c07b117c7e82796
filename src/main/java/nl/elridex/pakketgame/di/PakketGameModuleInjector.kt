/*
 * Each inject call fetches the app component, copies its analytics, error-view and theme
 * dependencies into a new pakket game component, and injects this injector's members from it.
 */
package nl.elridex.pakketgame.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class PakketGameModuleInjector : ModuleInjector() {
    override fun inject(app: AppComponentProvider) {
        val appComponent = app.provideAppComponent()
        DaggerPakketGameComponent
            .builder()
            .analyticsUseCase(appComponent.analyticsUseCase())
            .errorViewHelper(appComponent.errorViewHelper())
            .getThemeUseCase(appComponent.getThemeUseCase())
            .build().inject(this)
    }
}
