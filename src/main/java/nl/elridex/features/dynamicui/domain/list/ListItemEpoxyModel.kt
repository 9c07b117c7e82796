/*
 * Base Epoxy view-binding model that, on every bind, applies an item's computed top and bottom
 * margins and background colour to the bound view. The properties arrive through the constructor,
 * and subclasses choose with applyMarginAsPadding whether the margins are set as padding instead.
 */
package nl.elridex.features.dynamicui.domain.list

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import nl.elridex.features.dynamicui.core.EpoxyViewBindingModel
import nl.elridex.features.dynamicui.core.SpanSize
import nl.elridex.features.dynamicui.extension.applyBackgroundColor
import nl.elridex.features.dynamicui.extension.applyMarginAsPaddingTo
import nl.elridex.features.dynamicui.extension.applyMarginTo

public abstract class ListItemEpoxyModel<T : ViewBinding>(
    @LayoutRes layoutRes: Int,
    public open val listItemLayoutProperties: ListItemLayoutProperties?,
    public open val applyMarginAsPadding: Boolean = false,
    spanSize: SpanSize = SpanSize.Total,
) : EpoxyViewBindingModel<T>(layoutRes, spanSize) {
    /**
     * Null properties change nothing and return null; otherwise the margins go either to padding
     * or to margins, the background colour is applied afterwards, and the same object is returned.
     */
    public open fun applyLayoutProperties(view: View, layoutProperties: ListItemLayoutProperties?): ListItemLayoutProperties? =
        layoutProperties?.apply {
            if (applyMarginAsPadding) {
                applyMarginAsPaddingTo(view)
            } else {
                applyMarginTo(view)
            }
            applyBackgroundColor(view)
        }

    /**
     * The superclass bind runs first, then the stored layout properties are applied on top of the
     * view.
     */
    override fun bind(view: View) {
        super.bind(view)
        applyLayoutProperties(view, listItemLayoutProperties)
    }
}
