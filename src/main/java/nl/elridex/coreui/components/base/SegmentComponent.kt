/*
 * Draws a segmented control: a row of equal-width segments of which at most one is marked
 * selected, reporting taps on the others to the caller by index. SegmentComponent walks the
 * segment list and builds a SegmentViewState for each item, setting isSelected by comparing its
 * index with selectedIndex. SegmentItem then picks colours and clickability from that flag. The
 * selection itself lives in the caller's viewState: tapping only calls onSegmentClicked, and the
 * highlight moves only when a new viewState arrives.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.backgroundSegmentDefault
import nl.elridex.coreui.compose.theme.backgroundSegmentSelected
import nl.elridex.coreui.compose.theme.backgroundVariant
import nl.elridex.coreui.compose.theme.shapes
import nl.elridex.coreui.compose.theme.textSegmentDefault
import nl.elridex.coreui.compose.theme.textSegmentSelected
import nl.elridex.coreui.model.viewstate.component.list.SegmentComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.SegmentViewState

@Composable
public fun SegmentComponent(
    paddingValues: PaddingValues,
    viewState: SegmentComponentViewState,
    onSegmentClicked: (Int) -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest item, and each item fills that
    // height, so a two-line title stretches every segment to match. The outer background plus the
    // 2dp inner padding forms a frame around the segments.
    Row(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .height(IntrinsicSize.Max)
            .background(
                color = MaterialTheme.colors.backgroundVariant,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // If selectedIndex matches no index, for example -1, no segment is highlighted and every
        // segment is clickable.
        for ((index, segment) in viewState.segments.withIndex()) {

            // Equal weights split the width evenly: three segments each get a third of what the
            // 1dp gaps leave.
            SegmentItem(
                modifier = Modifier.weight(1f),
                segmentViewState = SegmentViewState(isSelected = viewState.selectedIndex == index, index = index, segment = segment),
                onSegmentClicked = onSegmentClicked,
            )

            // Gaps go only between segments, so n segments get n-1 spacers, and backgroundVariant
            // shows through them as dividers.
            if (!viewState.segments.isLastIndex(index = index)) {
                Spacer(modifier = Modifier.width(1.dp))
            }
        }
    }
}

@Composable
private fun SegmentItem(
    modifier: Modifier,
    segmentViewState: SegmentViewState,
    onSegmentClicked: (Int) -> Unit,
) {
    // Background and padding are added after this chain, inside Box, so the click area covers the
    // whole padded segment.
    val semanticsModifier = modifier
        .fillMaxHeight()
        .composed {
            // when selected, we should not respond to clickevents
            if (segmentViewState.isSelected) {
                // The selected segment gets no click handler, so tapping it never re-reports the
                // current index.
                this
            } else {
                this.clickable(
                    onClick = { onSegmentClicked(segmentViewState.index) },
                )
            }
        }
        .clearSemanticsAndSetContentDescription(segmentViewState.segment.contentDescription)

    val backgroundColor = if (segmentViewState.isSelected) {
        MaterialTheme.colors.backgroundSegmentSelected
    } else {
        MaterialTheme.colors.backgroundSegmentDefault
    }

    val foregroundColor = if (segmentViewState.isSelected) {
        MaterialTheme.colors.textSegmentSelected
    } else {
        MaterialTheme.colors.textSegmentDefault
    }

    Box(
        modifier = semanticsModifier
            .background(color = backgroundColor, shape = shapes.small)
            .padding(
                horizontal = 10.dp,
                vertical = 5.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Titles are capped at two lines, and longer text ends in an ellipsis.
        Text(
            text = segmentViewState.segment.title,
            color = foregroundColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * On an empty list lastIndex is -1, but the loop then never calls this.
 */
private fun <T> List<T>.isLastIndex(index: Int): Boolean = this.lastIndex == index
