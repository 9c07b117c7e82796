/*
 * Shows an image above a description text, both centred horizontally and vertically in a column
 * that fills all available space inside the screen padding dimension.
 */
package nl.elridex.coreui.compose.components.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.model.DomainImage

/** The list view without locations: the screen's image with its description below. */
@Composable
fun Empty(image: DomainImage, description: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.screen_padding)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Image is the module's own component, taking a DomainImage, not the Compose foundation
        // Image.
        Image(image = image)
        // The text is centred as well as the column, so a description that wraps keeps each line
        // centred.
        Text(text = description, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
    }
}
