/*
 * Copies the root-activity flag onto another intent; extras that lack the flag copy false.
 */
package nl.elridex.app.extensions

import android.app.Activity
import android.content.Intent

fun Activity.copyRootActivityExtrasTo(other: Intent): Intent =
    intent.extras?.getBoolean("flag_application_root_activity")?.let {
        other.putExtra("flag_application_root_activity", it)
    } ?: other
