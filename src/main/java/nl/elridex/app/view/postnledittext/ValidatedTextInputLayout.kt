package nl.elridex.app.view.postnledittext

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input checking its text against the validators added to it; [validate] shows the message
 * of the first one that fails.
 */
open class ValidatedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    private val validators = mutableListOf<Pair<String, (String) -> Boolean>>()

    var value: String
        get() = editText?.text?.toString().orEmpty()
        set(value) { editText?.setText(value) }

    fun addValidator(message: String, validator: (String) -> Boolean) {
        validators += message to validator
    }

    fun addValidator(@StringRes message: Int, validator: (String) -> Boolean) =
        addValidator(context.getString(message), validator)

    fun clearValidators() = validators.clear()

    fun validate(): Boolean {
        error = validators.firstOrNull { !it.second(value) }?.first
        return error == null
    }
}
