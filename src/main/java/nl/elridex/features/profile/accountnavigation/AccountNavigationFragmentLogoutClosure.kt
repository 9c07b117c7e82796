/*
 * Dialog click listener that only dismisses the dialog, whichever button was pressed.
 */
package nl.elridex.features.profile.accountnavigation

import android.content.DialogInterface

internal object AccountNavigationFragmentLogoutClosure : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
