/*
 * Supplies a ready-built composable layer that draws the moon drawable inside a full-size box. The
 * moon sits at the vertical centre of the end edge, inset by 50 dp.
 */
package nl.elridex.coreui.components.customviews.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility

/**
 * Each lambda is created once when the object initialises, so every read returns the same
 * instance.
 */
internal object ComposableSingletons {

    // Moon image aligned to the center end of the loader, used as a component layer.
    val moonLayer: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The "Moon" description uses auto importance, so the accessibility system decides
            // whether to announce the image.
            Image(
                modifier = Modifier
                    .padding(end = 50.dp),
                baseImage = DomainImage.LocalImage(
                    drawable = R.drawable.moon,
                    contentDescription = ImageAccessibility(
                        importantForAccessibility = ImportantForAccessibility.auto,
                        text = "Moon",
                    ),
                ),
            )
        }
    }
}
