/*
 * Dagger factory for the onboarding view model. It keeps the module and providers for the
 * activity, AdobeAnalyticsService and OnboardingService. On each get() it takes the current value
 * from each provider and passes them to the module's provideViewModel.
 */
package nl.elridex.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.AdobeAnalyticsService;

public final class OnboardingModule_ProvideViewModelFactory implements Factory<OnboardingViewModel> {
    private final OnboardingModule module;

    private final Provider<OnboardingActivity> activityProvider;

    private final Provider<AdobeAnalyticsService> analyticsServiceProvider;

    private final Provider<OnboardingService> onboardingServiceProvider;

    public OnboardingModule_ProvideViewModelFactory(OnboardingModule module, Provider<OnboardingActivity> activityProvider,
            Provider<AdobeAnalyticsService> analyticsServiceProvider, Provider<OnboardingService> onboardingServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.onboardingServiceProvider = onboardingServiceProvider;
    }

    /**
     * Nothing is cached in this factory: every call resolves all three providers again and calls
     * the module again.
     */
    @Override
    public OnboardingViewModel get() {
        return provideViewModel(module, activityProvider.get(), analyticsServiceProvider.get(), onboardingServiceProvider.get());
    }

    /**
     * The static form can be called with a module and ready values, without a factory instance.
     */
    public static OnboardingViewModel provideViewModel(OnboardingModule instance, OnboardingActivity activity, AdobeAnalyticsService analyticsService, OnboardingService onboardingService) {
        // If the module returns null, Dagger's checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, analyticsService, onboardingService));
    }
}
