package nl.elridex.app.view.postnledittext

import android.content.Context
import android.util.AttributeSet

/**
 * The app's validated text input.
 */
class ElriDexTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ValidatedTextInputLayout(context, attrs)
