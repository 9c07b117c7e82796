/*
 * Shows an alert dialog built from the question and answer resources of MYMAIL_FOOD_ITEM with an
 * OK button; nothing happens when the outer fragment has no context.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.navigation.MYMAIL_FOOD_ITEM

class DetailsFragmentUpdateInfoButtonClosure1x1(val outer: DetailsFragmentUpdateInfoButtonClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        outer.fragment.context?.let { context ->
            MaterialAlertDialogBuilder(context).setTitle(MYMAIL_FOOD_ITEM.questionResId)
                .setMessage(MYMAIL_FOOD_ITEM.answerResId).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
