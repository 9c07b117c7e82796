/*
 * Works out display dimensions for an optional image by keeping one side at the given maximum and
 * scaling the other side by the image's aspect ratio.
 */
package nl.elridex.coreui.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageDimensions

fun DomainImage?.toImageAspectRatioDimensions(imageMaxSizeDp: Dp, aspectRule: ImageDimensions.AspectRule): ImageDimensions {
    // A null image yields 0 by 0 dp.
    return if (this != null) {
        // Height to width ratio, only used for landscape images
        val mainDrawableAspectRatio = this.size?.let {
            // A missing size, a portrait image or a square image all fall back to a ratio of 1. So
            // under FixedWidth only landscape images become shorter than they are wide.
            if (it.height < it.width && it.width > 0) it.height.toFloat() / it.width else null
        } ?: 1f
        // Width to height ratio, only used for portrait images
        val cachedDrawableAspectRatio = this.size?.let {
            if (it.width < it.height && it.height > 0) it.width.toFloat() / it.height else null
        } ?: 1f
        // For example, under FixedWidth with a maximum of 200 dp, a 400 by 200 image gives a ratio
        // of 0.5, so the result is 200 dp by 100 dp.
        val width: Dp = when (aspectRule) {
            ImageDimensions.AspectRule.FixedWidth -> imageMaxSizeDp
            // For example, under FixedHeight with a maximum of 200 dp, a 100 by 400 image gives
            // 0.25, so the width is 50 dp.
            ImageDimensions.AspectRule.FixedHeight -> imageMaxSizeDp * cachedDrawableAspectRatio
        }
        val height: Dp = when (aspectRule) {
            ImageDimensions.AspectRule.FixedWidth -> imageMaxSizeDp * mainDrawableAspectRatio
            ImageDimensions.AspectRule.FixedHeight -> imageMaxSizeDp
        }
        ImageDimensions(width = width, height = height)
    } else {
        ImageDimensions(width = 0.dp, height = 0.dp)
    }
}
