/*
 * Both use cases come from the app-wide component, so inject needs that component to be available.
 * Dagger's build() fails if either builder setter is left out.
 */
package nl.elridex.deeplink.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

/**
 * Builds the deeplink component with the app's deeplink and onboarding use cases and injects this
 * instance.
 */
class DeeplinkModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        val component = app.provideAppComponent()
        DaggerDeeplinkComponent.builder()
            .postDeeplinkActionUseCase(component.postDeeplinkActionUseCase())
            .onboardingFlowUseCase(component.onboardingFlowUseCase())
            .build()
            .inject(this)
    }
}
