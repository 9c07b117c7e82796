/*
 * Click listener that runs the stored action and ignores the clicked view.
 */
package nl.elridex.features.view

import android.view.View

class AddressFieldComponentSetLookupButtonActionClosure(val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
