/*
 * Fills the inherited moduleInjector field through the app component's inject.
 */
package nl.elridex.app.di

class AppModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        app.provideAppComponent().inject(this)
    }
}
