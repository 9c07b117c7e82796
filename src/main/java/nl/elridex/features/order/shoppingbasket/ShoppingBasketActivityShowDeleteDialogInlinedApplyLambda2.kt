/*
 * Click listener for the delete dialog that runs the cancel handler and then dismisses the dialog.
 */
package nl.elridex.features.order.shoppingbasket

import android.content.DialogInterface

internal class ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda2(
    firstValue: Int,
    secondValue: Int,
    private val proceedHandler: () -> Unit,
    thirdValue: Int,
    private val cancelHandler: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        cancelHandler()
        // Dismissal comes after the handler, and the dialog is non-null here, unlike in the
        // proceed listener.
        dialog.dismiss()
    }
}
