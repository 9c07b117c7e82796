/*
 * Builds a LengthValidator with only a maximum. That maximum is passed as the format argument of
 * the string resource, so a maximum of 35 fills the message's placeholder with 35.
 */
package nl.elridex.app.view.postnledittext.validators

import android.content.Context

import androidx.annotation.StringRes

class LengthValidatorSpec(private val maximumLength: Int, @StringRes private val parameterizedMessageResId: Int) : BaseValidatorSpec {
    override fun build(context: Context): BaseValidator {
        return LengthValidator(maximumLength, context.getString(parameterizedMessageResId, maximumLength))
    }
}
