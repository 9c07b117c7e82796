package nl.elridex.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.AdobeAnalyticsService;

public final class OnboardingModule_ProvideViewModelFactory implements Factory<OnboardingViewModel> {
    /**
     * Passes analytics and onboarding services to the module and fails fast on a null result.
     */
    public static OnboardingViewModel provideViewModel(OnboardingModule instance, OnboardingActivity activity, AdobeAnalyticsService analyticsService, OnboardingService onboardingService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, analyticsService, onboardingService));
    }
}
