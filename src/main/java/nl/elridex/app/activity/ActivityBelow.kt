package nl.elridex.app.activity

import android.app.Activity
import nl.elridex.app.ElriDexApplication

/**
 * The activity below [activity] in its task, as the application's lifecycle helper saw them created.
 */
fun activityBelow(activity: Activity): Activity? =
    (activity.application as ElriDexApplication).activityLifecycleHelper.activityBelow(activity)
