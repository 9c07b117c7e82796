/*
 * Applies a list item's layout properties to a view: vertical margins go either into top and
 * bottom padding or into layout margins, converted from dp to pixels, and the background colour is
 * set.
 */
package nl.elridex.features.dynamicui.extension

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import nl.elridex.coreui.extensions.convertDpToPixel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger

internal fun ListItemLayoutProperties.applyMarginAsPaddingTo(view: View) {
    view.setPadding(
        view.paddingLeft,
        view.context.convertDpToPixel(marginTop),
        view.paddingRight,
        view.context.convertDpToPixel(marginBottom),
    )
}

internal fun ListItemLayoutProperties.applyBackgroundColor(view: View) {
    // A null colour sets transparent, so any earlier background colour is always replaced.
    view.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
}

internal fun ListItemLayoutProperties.applyMarginTo(view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    if (params != null) {
        params.topMargin = view.context.convertDpToPixel(marginTop)
        params.bottomMargin = view.context.convertDpToPixel(marginBottom)
        // Reassigning layoutParams makes the view request a new layout with the changed margins.
        view.layoutParams = params
    } else {
        ElriDexLogger.warn(TAG()) { "Expected $this to have MarginLayoutParams. Margins not set" }
    }
}
