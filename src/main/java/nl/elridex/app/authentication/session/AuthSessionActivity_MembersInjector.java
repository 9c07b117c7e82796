/*
 * Sets the onboarding flow use case, view model and analytics use case of an AuthSessionActivity
 * by writing its fields directly.
 */
package nl.elridex.app.authentication.session;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

public abstract class AuthSessionActivity_MembersInjector {
    public static void injectOnboardingFlowUseCase(AuthSessionActivity authSessionActivity, OnboardingFlowUseCase onboardingFlowUseCase) {
        authSessionActivity.onboardingFlowUseCase = onboardingFlowUseCase;
    }

    /**
     * The activity receives a finished AuthSessionViewModel instance rather than a factory, and a
     * repeat call replaces it.
     */
    public static void injectViewModel(AuthSessionActivity authSessionActivity, AuthSessionViewModel authSessionViewModel) {
        authSessionActivity.viewModel = authSessionViewModel;
    }

    public static void injectAnalyticsUseCase(AuthSessionActivity authSessionActivity, AnalyticsUseCase analyticsUseCase) {
        authSessionActivity.analyticsUseCase = analyticsUseCase;
    }
}
