/*
 * A GridLayout of 3 columns and 4 rows that shows a stamp code one character per square cell. Cell
 * size, text size and text color are read once from styled attributes in init. setStampCode
 * normalizes its input and rebuilds all cells; only a code of 9 or 12 characters after cleanup is
 * shown, and anything else leaves the grid empty.
 */
package nl.elridex.features.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import nl.tpp.mobile.android.features.R
import java.util.Locale

class StampCodeView(context: Context, attrs: AttributeSet) :
    GridLayout(context, attrs) {
    /**
     * An empty array means no cells are drawn.
     */
    private var stampCodeText = "".toCharArray()
    /**
     * Side length in pixels of each square cell.
     */
    private var size: Int = 80
    private var textSize: Float = 10f
    private var textColor: Int = Color.WHITE

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        columnCount = 3
        rowCount = 4
        isClickable = false

        val styledAttributes = context.obtainStyledAttributes(attrs, nl.elridex.app.R.styleable.StampCodeView)

        size = styledAttributes.getDimensionPixelSize(
            0,
            size
        )

        textSize = styledAttributes.getDimension(
            2,
            textSize
        )

        textColor = styledAttributes.getColor(
            1,
            Color.WHITE
        )
        styledAttributes.recycle()

        if (isInEditMode) {
            setStampCode("QST481012", false)
        }
    }

    fun setStampCode(stampCode: String?, disabled: Boolean) {
        // Reset first, so that null input or a length other than 9 or 12 clears the grid;
        // isEnabled is only updated for non-null input.
        stampCodeText = "".toCharArray()
        stampCode?.let {
            isEnabled = !disabled
            // For example, "qst-481 012" becomes "QST481012", which has 9 characters and is shown,
            // while a 10-character result is dropped.
            val upperCased = it.uppercase(Locale.getDefault())
                .replace("[^A-Z0-9]+".toRegex(), "")
            when (upperCased.length) {
                9, 12 -> {
                    stampCodeText = upperCased.toCharArray()
                }
            }
        }

        // This removes the old cells without a layout request for each removal; the addView calls
        // below trigger the relayout.
        this.removeAllViewsInLayout()

        stampCodeText.forEach {

            val textView = TextView(ContextThemeWrapper(context, 2131886450))
            textView.apply {
                text = it.toString()
                // The color is only applied when it differs from white; otherwise the text keeps
                // the color from its style.
                takeIf { textColor != Color.WHITE }?.let { setTextColor(textColor) }
                typeface = Typeface.create(ResourcesCompat.getFont(this@StampCodeView.context, R.font.donnas_complaint_medium_a1), Typeface.BOLD)
                // Pixel units are needed because getDimension has already converted the attribute
                // to pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@StampCodeView.textSize)
            }

            this.addView(textView)

            // Params exist only after addView, which gives the child default grid params; both
            // sides are then set to size to make the cell square.
            val params: ViewGroup.LayoutParams = textView.layoutParams
            params.apply {
                width = size
                height = size
            }

            textView.layoutParams = params
        }
        invalidate()
    }
}
