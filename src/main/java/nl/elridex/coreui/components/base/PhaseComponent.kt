/*
 * Renders a horizontal phase tracker, made of a progress line with one circle per phase laid over
 * it, followed by a centred message. PhaseComponent reads every value from
 * PhaseComponentViewState. It passes each index with the shared active index and state to
 * PhaseItem, while two ProgressLine calls split the line's width between done and remaining
 * progress. When phaseCount is zero or less, only the message is shown.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.viewstate.component.list.PhaseComponentViewState
import nl.elridex.domain.model.PhaseState

@Composable
fun PhaseComponent(viewState: PhaseComponentViewState, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.backgroundSurface)
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_gutter)),
    ) {
        if (viewState.phaseCount > 0) {
            // The Box stacks both rows at its top start; the circle row comes second, so it draws
            // over the line, and each circle's filled background hides the line behind it.
            Box(
                modifier = Modifier.fillMaxWidth(0.8f),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weights are relative, so with progress 0.25 the coloured part takes a
                    // quarter of the row and the grey part, weighted 0.75, the rest; at 0 or 1 one
                    // part is skipped and the other fills the row.
                    ProgressLine(progress = viewState.progress, color = MaterialTheme.colors.iconSelected)
                    ProgressLine(progress = (1 - viewState.progress), color = MaterialTheme.colors.borderStrong)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // SpaceBetween puts the first circle at the left edge and the last at the
                    // right edge, where the progress line starts and ends.
                    repeat(viewState.phaseCount) { index ->
                        PhaseItem(
                            index = index,
                            activeIndex = viewState.activePhaseIndex,
                            state = viewState.activePhaseState,
                        )
                    }
                }
            }
        }
        Text(
            text = viewState.message,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.textDefault,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}

// Upcoming phases show an empty circle, finished ones a check mark and the active one a dot.
@Composable
private fun PhaseItem(index: Int, activeIndex: Int?, state: PhaseState) {
    val size = dimensionResource(R.dimen.phase_item_size)

    val borderWidth = dimensionResource(R.dimen.phase_border_width)
    // With activeIndex null, pending is false for every index, so all circles are drawn empty.
    val pending = activeIndex != null && index <= activeIndex
    val current = activeIndex != null && activeIndex == index
    // This holds when state is Complete or index lies before the active index. For example,
    // activeIndex 2 with any state other than Complete gives checks at 0 and 1, a dot at 2 and
    // empty circles from 3 on; with Complete, index 2 also gets a check.
    val selected = !(state != PhaseState.Complete && index >= (activeIndex ?: 0))
    val iconSelected = MaterialTheme.colors.iconSelected
    val background = MaterialTheme.colors.backgroundSurface

    if (!pending) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(background)
                .border(borderWidth, MaterialTheme.colors.borderStrong, CircleShape),
        )
    } else if (selected) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(iconSelected),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                resId = R.drawable.icon_check,
                tint = background,
            )
        }
    } else if (current) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(background)
                .border(borderWidth, iconSelected, CircleShape)
                .drawBehind {
                    drawCircle(
                        color = iconSelected,
                        radius = (size / 3.5F).toPx(),
                    )
                },
        )
    }
}

@Composable
private fun RowScope.ProgressLine(progress: Float, color: Color) {
    // Compose rejects a weight that is not positive, so a zero or negative share returns here and
    // draws nothing instead of reaching weight.
    if (progress <= 0F) return
    Box(
        modifier = Modifier
            .weight(progress)
            .height(2.dp)
            .offset(y = dimensionResource(R.dimen.phase_item_size) / 2)
            .background(color),
    )
}
