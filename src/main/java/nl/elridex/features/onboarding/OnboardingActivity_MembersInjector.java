/*
 * Assigns the injected OnboardingViewModel straight to an OnboardingActivity's viewModel field.
 */
package nl.elridex.features.onboarding;

public final class OnboardingActivity_MembersInjector {
    public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
