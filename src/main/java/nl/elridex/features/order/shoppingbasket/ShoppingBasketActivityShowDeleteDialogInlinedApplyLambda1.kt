/*
 * Click listener for the delete dialog that runs the proceed handler, whichever button it is
 * attached to.
 */
package nl.elridex.features.order.shoppingbasket

import android.content.DialogInterface

internal class ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda1(
    firstValue: Int,
    secondValue: Int,
    private val proceedHandler: () -> Unit,
    thirdValue: Int,
    private val cancelHandler: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog is left alone here, so it may be null.
        proceedHandler()
    }
}
