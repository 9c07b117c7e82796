/*
 * Lays out a list of paragraphs in a top-aligned column and gives each one padding chosen by its
 * index and by the view state's spacing mode. TextComponent derives a ParagraphPosition for each
 * paragraph. toPaddingValuesFor then maps that position and the mode to concrete top, bottom and
 * end insets. It is composable because the end inset comes from a dimension resource.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import nl.elridex.coreui.R
import nl.elridex.coreui.model.viewstate.component.list.ParagraphPosition
import nl.elridex.coreui.model.viewstate.component.list.TextComponentViewState
import nl.elridex.domain.model.InterParagraphSpacingMode

@Composable
public fun TextComponent(viewState: TextComponentViewState, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null mode falls back to Regular, which means 16dp spacing.
        val interParagraphSpacingMode = viewState.interParagraphSpacingMode
            ?: InterParagraphSpacingMode.Regular

        viewState.paragraphs.forEachIndexed { index, paragraph ->
            ParagraphComponent(
                viewState = paragraph,
                paddingValues = interParagraphSpacingMode.toPaddingValuesFor(
                    when (index) {
                        0 -> ParagraphPosition.IsFirstParagraph
                        viewState.paragraphs.lastIndex -> ParagraphPosition.IsLastParagraph
                        else -> ParagraphPosition.IsBetweenFirstAndLastParagraph
                    },
                ),
            )
        }
    }
}

@Composable
private fun InterParagraphSpacingMode.toPaddingValuesFor(
    position: ParagraphPosition,
): PaddingValues {
    val spacing: Dp = when (this) {
        InterParagraphSpacingMode.Regular -> 16.dp
        InterParagraphSpacingMode.Compact -> 4.dp
    }
    // The defaults describe a gap above only, and each position branch overrides one or both
    // sides. With Compact, for example, the first paragraph gets 0dp top and 4dp bottom, a middle
    // one 4dp and 4dp, and the last 0dp and 0dp.
    var top: Dp = spacing
    var bottom: Dp = 0.dp

    when (position) {
        ParagraphPosition.IsFirstParagraph -> {
            top = 0.dp
            bottom = spacing
        }
        ParagraphPosition.IsLastParagraph,
        ParagraphPosition.IsFirstAndLastParagraph,
        -> {
            top = 0.dp
        }
        ParagraphPosition.IsBetweenFirstAndLastParagraph -> {
            bottom = spacing
        }
    }
    return PaddingValues(
        start = 0.dp,
        top = top,
        end = dimensionResource(R.dimen.screen_padding),
        bottom = bottom,
    )
}
