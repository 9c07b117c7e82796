/*
 * Injects this injector's own fields through a MyMailConsentComponent that is built on the
 * app-wide component, with a fresh MyMailConsentModule on every inject call.
 */
package nl.elridex.features.onboarding.consent

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

internal class MyMailConsentModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        val appComponent = app.provideAppComponent()
        DaggerMyMailConsentComponent.builder()
            .appComponent(appComponent)
            .myMailConsentModule(MyMailConsentModule())
            .build()
            .inject(this)
    }
}
