/*
 * Builds a vertical list of FAQ buttons, one row per Faq, each labelled with its question string
 * resource. A tap on a row hands that Faq to the list's clickHandler.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import nl.elridex.features.R
import nl.elridex.features.help.Faq
import nl.tpp.mobile.android.features.R as TppR

private typealias ClickListener = (Faq) -> Unit

class FaqOverviewList(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var clickHandler: ClickListener = { }

    /**
     * Appends rows without clearing existing ones, so a second call adds duplicates; each row
     * captures clickHandler when it is created, so set the handler first.
     */
    fun setItems(faqItems: List<Faq>) {
        faqItems.forEach { faqItem ->
            addView(
                FaqOverviewViewItem(context, clickHandler).apply {
                    setData(faqItem)
                },
            )
        }
    }

    class FaqOverviewViewItem(
        context: Context,
        val clickListener: ClickListener,
    ) : LinearLayout(context) {

        init {
            inflate(context, TppR.layout.component_faq_overview_item, this)
        }

        fun setData(faqItem: Faq) {
            // The label comes from a string resource id, not from literal text.
            findViewById<Button>(R.id.faq_overview_item_button).setText(faqItem.faqItem.questionResId)
            findViewById<Button>(R.id.faq_overview_item_button).setOnClickListener {
                clickListener(faqItem)
            }
        }
    }
}
