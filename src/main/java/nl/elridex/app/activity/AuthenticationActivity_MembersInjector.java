/*
 * Sets an AuthenticationActivity's login-result use case and analytics use case by writing them
 * straight into its fields, so those fields must stay accessible from this package.
 */
package nl.elridex.app.activity;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.auth.ProcessLoginResultUseCase;

public abstract class AuthenticationActivity_MembersInjector {
    public static void injectHandleLoginResultUseCase(AuthenticationActivity authenticationActivity, ProcessLoginResultUseCase processLoginResultUseCase) {
        authenticationActivity.handleLoginResultUseCase = processLoginResultUseCase;
    }

    public static void injectAnalyticsUseCase(AuthenticationActivity authenticationActivity, AnalyticsUseCase analyticsUseCase) {
        authenticationActivity.analyticsUseCase = analyticsUseCase;
    }
}
