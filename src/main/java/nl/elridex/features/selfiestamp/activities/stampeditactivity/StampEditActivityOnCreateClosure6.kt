/*
 * Reacts to an exception by hiding the image picker and showing an error dialog; the exception
 * itself is never inspected.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.features.R

class StampEditActivityOnCreateClosure6(val activity: StampEditActivity) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // The picker is hidden before the dialog appears, so it stays gone behind it.
        activity.findViewById<ConstraintLayout>(
            R.id.imagePicker
        ).visibility = View.GONE
        MaterialAlertDialogBuilder(activity).apply {
            setTitle(nl.tpp.mobile.android.features.R.string.selfiestamp_image_loading_error)
            // Tapping the positive button finishes the activity.
            setPositiveButton(2131820860) { _, _ ->
                activity.finish()
            }
            show()
        }
    }
}
