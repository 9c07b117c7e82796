/*
 * Waits for a Context to resolve the message resource, then builds a RequiredValidator without a
 * callback.
 */
package nl.elridex.app.view.postnledittext.validators

import android.content.Context

import androidx.annotation.StringRes

class RequiredValidatorSpec(@StringRes private val messageResId: Int) : BaseValidatorSpec {
    override fun build(context: Context): BaseValidator {
        return RequiredValidator(context.getString(messageResId))
    }
}
