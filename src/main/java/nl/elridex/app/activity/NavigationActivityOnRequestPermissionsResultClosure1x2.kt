/*
 * Stateless click listener that dismisses whichever dialog it is attached to, ignoring the button
 * pressed.
 */
package nl.elridex.app.activity

import android.content.DialogInterface

object NavigationActivityOnRequestPermissionsResultClosure1x2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
