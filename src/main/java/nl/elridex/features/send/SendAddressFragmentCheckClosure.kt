/*
 * Validates a layout's current value against a required flag and an optional maximum length, as a
 * string predicate.
 */
package nl.elridex.features.send

import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.app.view.postnledittext.ValidatedTextInputLayout

class SendAddressFragmentCheckClosure(
    private val layout: ElriDexTextInputLayout,
    private val required: Boolean,
    private val maxLength: Int?,
) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        // Ignores its argument and reads the layout's value; a blank value fails only when
        // required.
        return (!required || !(layout as ValidatedTextInputLayout).value.isBlank()) &&
            (maxLength == null || (layout as ValidatedTextInputLayout).value.length <= maxLength)
    }
}
