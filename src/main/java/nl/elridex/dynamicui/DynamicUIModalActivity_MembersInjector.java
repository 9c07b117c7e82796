/*
 * Sets the activityLifecycleHelper field of a DynamicUIModalActivity directly, replacing any
 * earlier value.
 */
package nl.elridex.dynamicui;

import nl.elridex.app.activity.ActivityLifecycleHelper;

public abstract class DynamicUIModalActivity_MembersInjector {
    public static void injectActivityLifecycleHelper(DynamicUIModalActivity dynamicUIModalActivity, ActivityLifecycleHelper activityLifecycleHelper) {
        dynamicUIModalActivity.activityLifecycleHelper = activityLifecycleHelper;
    }
}
