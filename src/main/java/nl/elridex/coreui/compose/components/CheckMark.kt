/*
 * Draws a small round check icon: the image is clipped to a circle, filled with the theme's
 * iconBrand color, optionally ringed in white, then padded 2dp so the check sits inside the fill.
 * It is marked not important for accessibility, with an empty description.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility

@Composable
fun CheckMark(
    modifier: Modifier = Modifier,
    hasBorder: Boolean = true,
) = Image(
    modifier = modifier
        .clip(CircleShape)
        .background(MaterialTheme.colors.iconBrand)
        .composed {
            var thisModifier = this
            // The border comes after clip and background, so it is drawn over the filled circle's
            // edge; when hasBorder is false the modifier passes through unchanged.
            if (hasBorder) thisModifier = thisModifier.border(1.dp, Color.White, CircleShape)
            thisModifier
        }
        .padding(2.dp),
    image = DomainImage.LocalImage(
        imageResource = R.drawable.icon_check,
        imageAccessibility = ImageAccessibility(
            importantForAccessibility = ImportantForAccessibility.no,
            contentDescription = "",
        ),
    ),
)
