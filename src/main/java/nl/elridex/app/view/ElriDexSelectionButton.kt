/*
 * A button whose text is a prefix followed by a highlighted part that has its own colour and font.
 * Both values come from XML attributes or can be set later, and every change rebuilds the whole
 * spannable text. Colour and font are set only once, in init, and each refresh applies them as
 * spans over the highlighted range.
 */
package nl.elridex.app.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import nl.elridex.app.R

class ElriDexSelectionButton : AppCompatButton {
    /**
     * Setting either text property rebuilds the displayed text right away.
     */
    var highlightedText: String = ""
        set(value) {
            field = value
            refresh()
        }
    var prefixText: String = ""
        set(value) {
            field = value
            refresh()
        }
    /**
     * Null only until init runs, since getColor falls back to 0.
     */
    private var highlightedTextColor: Int? = null
    @FontRes private var highlightedTextFontFamily: Int? = null

    /**
     * Every constructor funnels into init, and the two shorter ones use buttonSelectionStyle as
     * the default style attribute.
     */
    constructor(context: Context) : super(context, null, R.attr.buttonSelectionStyle) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.attr.buttonSelectionStyle) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElriDexSelectionButton,
            R.attr.buttonSelectionStyle,
            R.style.Style_ElriDex_Button_Select
        )

        prefixText = a.getString(R.styleable.ElriDexSelectionButton_prefixText) ?: prefixText
        highlightedText = a.getString(R.styleable.ElriDexSelectionButton_highlightedText) ?: highlightedText
        highlightedTextColor = a.getColor(R.styleable.ElriDexSelectionButton_highlightedTextColor, 0)
        highlightedTextFontFamily =
            a.getResourceId(R.styleable.ElriDexSelectionButton_highlightedTextFontFamily, R.font.elridex_medium)
        refresh()
    }

    fun refresh() {
        applyText(prefixText, highlightedText)
    }

    /**
     * The prefix always gets a trailing space, even when it is empty. For example, "From" and
     * "Paris" give "From Paris", and the spans cover 5 to 10.
     */
    fun applyText(textInput: String, highlightedText: String) {
        val text = "$textInput "
        val spannableString = SpannableString(text + highlightedText)

        highlightedTextColor?.let {
            spannableString.setSpan(
                ForegroundColorSpan(it),
                text.length,
                text.length + highlightedText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        highlightedTextFontFamily?.let { fontFamily ->
            val font = ResourcesCompat.getFont(context, fontFamily)
            spannableString.setSpan(
                CustomTypefaceSpan(Typeface.create(font, Typeface.BOLD)),
                text.length,
                text.length + highlightedText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        this.text = spannableString
    }
}
