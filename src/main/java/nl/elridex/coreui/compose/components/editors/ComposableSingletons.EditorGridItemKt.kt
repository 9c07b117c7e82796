/*
 * Holds one fixed composable lambda that draws a placeholder letter illustration inside a padded,
 * rounded, surface-coloured box. Because it lives in an object, every caller shares the same
 * lambda instance.
 */
package nl.elridex.coreui.compose.components.editors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.R

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$EditorGridItemKt` {
    /**
     * Padding comes before background, so the 5.dp margin stays outside the fill and the 3.dp
     * rounded corners shape only the inner area.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(5.dp)
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RoundedCornerShape(3.dp),
                ),
        ) {
            // A null contentDescription makes accessibility services skip the image. FillBounds
            // stretches it to the box's bounds without keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.illustration_letter_placeholder),
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.FillBounds,
                alpha = DefaultAlpha,
                colorFilter = null,
            )
        }
    }
}
