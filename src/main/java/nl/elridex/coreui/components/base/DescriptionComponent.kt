/*
 * Lays out term/definition pairs as rows inside a padded column, with terms in bold small body
 * text and definitions rendered as markdown. One Weights pair is computed inside
 * BoxWithConstraints and applied to every row, so the term column lines up across rows. In Fit
 * mode each term is measured with the same bold style used to draw it, and the widest term sets
 * the term share. In Fixed mode the term always takes a constant share.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.viewstate.component.list.DescriptionComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.DescriptionViewState
import nl.elridex.coreui.model.viewstate.component.list.DomainDescriptionTermColumnSize
import nl.elridex.coreui.utils.markdown.compose.MarkdownText

@Composable
fun DescriptionComponent(
    viewState: DescriptionComponentViewState,
    paddingValues: PaddingValues,
) {
    val termFontWeight = FontWeight.Bold
    val termTextStyle = MaterialTheme.typography.bodySmall.copy(fontWeight = termFontWeight)
    BoxWithConstraints {
        // In both branches the term and definition weights add up to 1.
        val weights = when (viewState.termColumnSize) {
            DomainDescriptionTermColumnSize.Fit -> {
                // With no descriptions maxOrNull gives null, which the ratio below turns into 0dp,
                // so the term share becomes 0.
                val maxTermWidth = viewState.descriptions.map { state -> state.term.measureTextWidth(termTextStyle) }.maxOrNull()
                // Using Ltr for both sides yields start plus end padding, which is the total
                // horizontal padding in either layout direction.
                val paddings = paddingValues.calculateLeftPadding(LayoutDirection.Ltr) + paddingValues.calculateRightPadding(LayoutDirection.Ltr)
                val gutter = dimensionResource(R.dimen.default_gutter)
                // Only one gutter is subtracted because spacedBy puts a single gap between the two
                // cells. For example, 360dp max width, 32dp padding and a 16dp gutter give 312dp;
                // a 120dp term then gives a ratio of about 0.385, under the 249.6dp cap.
                val width = maxWidth - paddings - gutter
                // The term column fits the widest term, capped at 80% of the available width
                val maxTermWidthRatio = (maxTermWidth?.coerceAtMost(width * 0.8f) ?: 0.dp) / width
                Weights(term = maxTermWidthRatio, definition = 1f - maxTermWidthRatio)
            }

            // A fixed 42/58 split that does not depend on term length.
            DomainDescriptionTermColumnSize.Fixed -> Weights(term = 0.42f, definition = 1f - 0.42f)
        }

        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            viewState.descriptions.forEach { descriptionViewState ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.default_extra_small_gutter)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_gutter)),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Drawing with termTextStyle keeps the drawn width equal to the width measured
                    // in Fit mode.
                    Term(descriptionViewState.term, weight = weights.term, textStyle = termTextStyle)
                    Definition(descriptionViewState.definition, weight = weights.definition)
                }
            }
        }
    }
}

@Composable
private fun String.measureTextWidth(textStyle: TextStyle): Dp {
    val textMeasurer = rememberTextMeasurer()
    // The measure call gets no width constraint here, so the result is the text's natural width in
    // pixels, converted to dp with the current density.
    val widthInPixels = textMeasurer.measure(this, textStyle).size.width
    return with(LocalDensity.current) { widthInPixels.toDp() }
}

@Composable
private fun RowScope.Term(
    text: String,
    weight: Float,
    textStyle: TextStyle,
) = Text(
    modifier = Modifier.weight(weight),
    text = text,
    color = MaterialTheme.colors.textDefault,
    style = textStyle,
)

@Composable
private fun RowScope.Definition(
    text: String,
    weight: Float,
) = MarkdownText(
    modifier = Modifier.weight(weight),
    text = text,
    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colors.textDefault),
)

/**
 * Row splits the width left after the gutter between the two cells in proportion to these values.
 */
private data class Weights(
    val term: Float,
    val definition: Float,
)
