package nl.elridex.app.activity;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

/**
 * Field setter for the dependency injector on the base activity.
 */
public abstract class ViewBindingBaseActivity_MembersInjector {
    public static void injectAnalyticsUseCase(ViewBindingBaseActivity viewBindingBaseActivity, AnalyticsUseCase analyticsUseCase) {
        viewBindingBaseActivity.analyticsUseCase = analyticsUseCase;
    }
}
