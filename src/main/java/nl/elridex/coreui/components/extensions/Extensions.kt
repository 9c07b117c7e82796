/*
 * Renders the text and stamp-code extensions of a default component with Compose. Both public
 * composables share the private TextSection, which draws an optional title above a required body
 * in 15sp body1 text. StampCodeExtension puts that section in a full-width row next to a
 * StampCodeComponent, with the default horizontal margin between them. TextExtension shows the
 * section on its own.
 */
package nl.elridex.coreui.components.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.StampCodeComponent
import nl.elridex.coreui.components.base.StampCodeViewType
import nl.elridex.coreui.domain.DomainDefaultComponentExtension

@Composable
fun StampCodeExtension(extension: DomainDefaultComponentExtension.StampCode) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Because of weight 1f, the row measures the spacer and stamp code first and gives this
        // section whatever width is left, so long text wraps rather than pushing the stamp code
        // out.
        TextSection(
            extension,
            Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_horizontal_margin)))
        StampCodeComponent(
            domainStampCode = extension.stampCode,
            StampCodeViewType.ComponentExtension
        )
    }
}

@Composable
fun TextExtension(extension: DomainDefaultComponentExtension.Text) {
    // With no modifier passed, the column falls back to the default Modifier and only wraps its
    // content.
    TextSection(
        extension
    )
}

@Composable
private fun TextSection(
    extension: DomainDefaultComponentExtension,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is skipped entirely, so the body then starts at the top with no empty line
        // above it.
        extension.title?.let {
            // Only the title forces FontWeight.Normal; the body keeps body1's own weight.
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        Text(
            text = extension.body,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 15.sp
            )
        )
    }
}
