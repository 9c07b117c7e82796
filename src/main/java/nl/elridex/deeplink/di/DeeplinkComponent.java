/*
 * Declares the module-scoped deeplink component: a Builder that takes the post-deeplink and
 * onboarding use cases, and an inject method for DeeplinkModuleInjector.
 */
package nl.elridex.deeplink.di;

import nl.elridex.app.di.PerModule;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;

@PerModule
public interface DeeplinkComponent {
    interface Builder {
        Builder postDeeplinkActionUseCase(PostDeeplinkActionUseCase postDeeplinkActionUseCase);
        Builder onboardingFlowUseCase(OnboardingFlowUseCase onboardingFlowUseCase);
        DeeplinkComponent build();
    }

    void inject(DeeplinkModuleInjector deeplinkModuleInjector);
}
