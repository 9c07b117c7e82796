package nl.elridex.app.view.postnledittext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The app's text input, placed inside an [ElriDexTextInputLayout]. */
open class ElriDexEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
