/*
 * Sets a legacy view's vertical padding from its layout properties, converting the chosen dp
 * values to pixels and returning the same view so calls can be chained.
 */
package nl.elridex.coreui.components.extensions

import android.annotation.SuppressLint
import android.view.View
import nl.elridex.coreui.extensions.convertDpToPixel
import nl.elridex.coreui.layout.LayoutProperties

@SuppressLint("ResourceType")
fun View.applyPaddingLegacyView(layoutProperties: LayoutProperties): View {
    val paddingTop: Int
    val paddingBottom: Int

    when (layoutProperties) {
        is LayoutProperties.GridItemLayoutProperties -> {
            paddingTop = 0
            paddingBottom = 0
        }
        is LayoutProperties.ListItemLayoutProperties -> {
            // A side that has a separator gets no padding, and grid items get none on either side.
            paddingTop = if (layoutProperties.hasSeparatorTop) 0 else layoutProperties.paddingTop
            paddingBottom = if (layoutProperties.hasSeparatorBottom) 0 else layoutProperties.paddingBottom
        }
    }

    val paddingTopPixels = context.convertDpToPixel(paddingTop)
    val paddingBottomPixels = context.convertDpToPixel(paddingBottom)

    // Left and right padding are always reset to 0.
    setPadding(0, paddingTopPixels, 0, paddingBottomPixels)

    return this
}
