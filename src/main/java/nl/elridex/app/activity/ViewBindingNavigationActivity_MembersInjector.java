/*
 * Writes a flagship service and an error-view helper directly into a
 * ViewBindingNavigationActivity's fields, and each call replaces any earlier value, so the fields
 * must stay accessible from this package.
 */
package nl.elridex.app.activity;

import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.helpers.ErrorViewHelper;

public abstract class ViewBindingNavigationActivity_MembersInjector {
    public static void injectFlagshipService(ViewBindingNavigationActivity viewBindingNavigationActivity, FlagshipService flagshipService) {
        viewBindingNavigationActivity.flagshipService = flagshipService;
    }

    public static void injectErrorViewHelper(ViewBindingNavigationActivity viewBindingNavigationActivity, ErrorViewHelper errorViewHelper) {
        viewBindingNavigationActivity.errorViewHelper = errorViewHelper;
    }
}
