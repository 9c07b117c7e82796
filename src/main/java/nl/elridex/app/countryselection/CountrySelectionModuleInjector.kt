/*
 * Builds the country selection Dagger component on top of the app component, gives its module the
 * app context, and injects into this injector.
 */
package nl.elridex.app.countryselection

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class CountrySelectionModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        val appComponent = app.provideAppComponent()
        DaggerCountrySelectionComponent.builder()
            .appComponent(appComponent)
            .countrySelectionModule(CountrySelectionModule(appComponent.context()))
            .build().inject(this)
    }
}
