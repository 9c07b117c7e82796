/*
 * Applies an ImageDimensions to a Compose Modifier by chaining its height and then its width
 * constraint.
 */
package nl.elridex.coreui.extensions

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

import nl.elridex.coreui.model.ImageDimensions

fun Modifier.size(imageDimensions: ImageDimensions): Modifier = height(imageDimensions.height).width(imageDimensions.width)
