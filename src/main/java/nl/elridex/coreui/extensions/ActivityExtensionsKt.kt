package nl.elridex.coreui.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * Looks up a view by id and types the result as nullable, so a missing view gives null.
 */
fun <T : View> Activity.findOptional(@IdRes id: Int): T? = findViewById(id)
