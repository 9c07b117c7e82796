/*
 * Runs the same cancel handler when the dialog is cancelled rather than closed through a button.
 */
package nl.elridex.features.order.shoppingbasket

import android.content.DialogInterface

internal class ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda3(
    firstValue: Int,
    secondValue: Int,
    private val proceedHandler: () -> Unit,
    thirdValue: Int,
    private val cancelHandler: () -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        cancelHandler()
    }
}
