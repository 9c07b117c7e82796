/*
 * Static helpers that set three dependency fields of a ViewBindingBaseFragment instance, one field
 * per method. Each assigns the field directly, so the field stays unset until its matching method
 * has been called on that instance.
 */
package nl.elridex.app.fragment;

import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.notification.NotificationUpdateService;

public abstract class ViewBindingBaseFragment_MembersInjector {
    public static void injectAnalyticsUseCase(ViewBindingBaseFragment instance, AnalyticsUseCase analyticsUseCase) {
        instance.analyticsUseCase = analyticsUseCase;
    }

    public static void injectNotificationUpdateService(ViewBindingBaseFragment instance, NotificationUpdateService notificationUpdateService) {
        instance.notificationUpdateService = notificationUpdateService;
    }

    public static void injectErrorViewHelper(ViewBindingBaseFragment instance, ErrorViewHelper errorViewHelper) {
        instance.errorViewHelper = errorViewHelper;
    }
}
