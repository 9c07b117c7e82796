/*
 * Turns on uniform auto-size text when constructed, so the text scales to fit the view's bounds.
 * Only the XML-inflation constructor exists.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** A text view whose text shrinks to fit its size (the quantity count). */
class AutoResizeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
