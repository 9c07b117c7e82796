/*
 * Writes an analytics use case and a preference service directly into a ViewBindingBaseActivity's
 * fields, and each call replaces the earlier value without checks, so the fields must remain
 * accessible from this package.
 */
package nl.elridex.app.activity;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.preferences.PreferenceService;

public abstract class ViewBindingBaseActivity_MembersInjector {
    public static void injectAnalyticsUseCase(ViewBindingBaseActivity viewBindingBaseActivity, AnalyticsUseCase analyticsUseCase) {
        viewBindingBaseActivity.analyticsUseCase = analyticsUseCase;
    }

    public static void injectPreferenceService(ViewBindingBaseActivity viewBindingBaseActivity, PreferenceService preferenceService) {
        viewBindingBaseActivity.preferenceService = preferenceService;
    }
}
