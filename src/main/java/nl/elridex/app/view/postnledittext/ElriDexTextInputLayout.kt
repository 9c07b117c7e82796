package nl.elridex.app.view.postnledittext

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field checked by its validators, in the order added: the first rule that fails shows its
 * message as the field's error.
 */
open class ElriDexTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    private val validators = ArrayList<Pair<Int, (String) -> Boolean>>()

    var value: String?
        get() = editText?.text?.toString()
        set(value) = editText?.setText(value) ?: Unit

    fun addValidator(@StringRes message: Int, rule: (String) -> Boolean) = apply { validators += message to rule }

    fun validate(): Boolean {
        val failed = validators.firstOrNull { !it.second(value.orEmpty()) }
        error = failed?.let { context.getString(it.first) }
        return failed == null
    }
}
