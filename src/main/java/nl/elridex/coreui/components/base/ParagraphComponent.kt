/*
 * Renders one full-width paragraph row: an optional bullet slot, followed by markdown text whose
 * typography and color both come from the view state's domain text style. ParagraphComponent reads
 * the view state, BulletPoint fills the bullet slot, and two private extensions map each domain
 * style to a Material typography entry and a theme color. Both extensions read MaterialTheme, so
 * they only work inside composition.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle

import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.BulletRepresentation
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.ParagraphComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.TextStyle as DomainTextStyle

@Suppress("ComplexCondition", "CyclomaticComplexMethod")
@Composable
fun ParagraphComponent(
    viewState: ParagraphComponentViewState,
    paddingValues: PaddingValues,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues),
    ) {
        // When bulletHolderVisible is true but bulletRepresentation is null, an empty bullet-sized
        // box is still drawn, which indents the text without showing a bullet.
        if (viewState.bulletHolderVisible) {
            BulletPoint(viewState.bulletRepresentation)
        }

        // The copy replaces the typography entry's own color with the style-specific theme color,
        // so Header2 becomes headlineLarge drawn in headingDefault.
        MarkdownText(
            text = viewState.text,
            modifier = Modifier
                .fillMaxWidth(),
            style = viewState.textStyle
                .toTextStyle()
                .copy(color = viewState.textStyle.toColor()),
            alignment = viewState.textAlignment,
        )
    }
}

@Composable
private fun BulletPoint(
    bulletRepresentation: BulletRepresentation?,
) {
    // The box has a fixed size, and the image inside it is sized separately and placed at the
    // vertical center of its start edge.
    Box(
        modifier = Modifier.size(dimensionResource(id = R.dimen.paragraph_bullet_size)),
        contentAlignment = Alignment.CenterStart,
    ) {
        when (bulletRepresentation) {
            is BulletRepresentation.Image -> Icon(
                icon = DomainIcon(useUri = false, drawableResource = bulletRepresentation.value),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.paragraph_bullet_image_size)),
                tint = MaterialTheme.colors.textDefault,
            )

            null -> {}
        }
    }
}

@Composable
private fun DomainTextStyle.toTextStyle(): TextStyle = when (this) {
    DomainTextStyle.Body -> MaterialTheme.typography.bodySmall
    DomainTextStyle.BodySmall -> MaterialTheme.typography.labelSmall
    DomainTextStyle.Header2 -> MaterialTheme.typography.headlineLarge
    DomainTextStyle.Header3 -> MaterialTheme.typography.titleLarge
    DomainTextStyle.Header4 -> MaterialTheme.typography.titleMedium
}

@Suppress("ComplexMethod")
@Composable
private fun DomainTextStyle.toColor(): Color = when (this) {
    DomainTextStyle.Header2 -> MaterialTheme.colors.headingDefault
    DomainTextStyle.Header3, DomainTextStyle.Header4 -> MaterialTheme.colors.headingSubtle
    else -> MaterialTheme.colors.textDefault
}
