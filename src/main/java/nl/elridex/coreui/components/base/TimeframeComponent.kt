/*
 * Lays out a horizontal time line in a ConstraintLayout: a row of equal marker columns with an
 * invisible anchor on top of it, whose end edge marks the timeframe's position. The image, the
 * span bar and the dot are each centred horizontally on that edge, so changing the position moves
 * all three together. Position and span are divided by the marker count, which turns them into
 * fractions of the width.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.DomainTimeframe
import nl.elridex.coreui.model.DomainTimeframeMarker
import nl.elridex.coreui.model.viewstate.component.list.TimeframeComponentViewState

/**
 * A time line with one column per marker; the timeframe's span is drawn as a bar whose centre lies
 * at its position, with its image above and a dot on that position. Position and span count in
 * markers.
 */
@Composable
fun TimeframeComponent(
    contentPadding: PaddingValues,
    viewState: TimeframeComponentViewState,
) {
    // The marker count is the full width in marker units. It is at least 1, so an empty marker
    // list never divides by zero.
    val totalHorizontalWeight = viewState.markers.size.coerceAtLeast(1).toDouble()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .contentDescription(viewState.contentDescription),
    ) {
        // There is one reference per part; the anchor's end is the shared horizontal reference for
        // the image, the span bar and the dot.
        val (anchor, image, timeSpan, lines, point) = createRefs()
        TimeframeComponentMarkerLines(
            Modifier.constrainAs(lines) {
                // The marker row sits below the image, so a taller image pushes the lines down.
                top.linkTo(image.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            viewState.markers,
        )
        // Linking its top and bottom to the lines centres the anchor vertically on the marker row.
        // Only its start is pinned, so its width alone decides where its end falls.
        TimeframeComponentAnchor(
            Modifier.constrainAs(anchor) {
                top.linkTo(lines.top)
                bottom.linkTo(lines.bottom)
                start.linkTo(parent.start)
            },
            viewState.timeFrame,
            totalHorizontalWeight,
        )
        TimeframeComponentImage(
            Modifier.constrainAs(image) {
                top.linkTo(parent.top)
                bottom.linkTo(lines.top)
                // Linking both start and end to the anchor's end centres the image horizontally on
                // the position.
                start.linkTo(anchor.end)
                end.linkTo(anchor.end)
            },
            viewState.timeFrame,
        )
        // The bar is centred on the anchor's end in both directions, so it reaches half its span
        // on each side of the position.
        TimeframeComponentTimeSpan(
            Modifier.constrainAs(timeSpan) {
                top.linkTo(lines.top)
                bottom.linkTo(lines.bottom)
                start.linkTo(anchor.end)
                end.linkTo(anchor.end)
            },
            viewState.timeFrame?.span,
            totalHorizontalWeight,
        )
        // The dot sits at the anchor's vertical centre and on its end, which is the exact
        // position.
        TimeframeComponentTimePoint(
            Modifier.constrainAs(point) {
                top.linkTo(anchor.top)
                bottom.linkTo(anchor.bottom)
                start.linkTo(anchor.end)
                end.linkTo(anchor.end)
            },
            viewState.timeFrame?.position,
        )
    }
}

/**
 * One equal column per marker: a line with the marker's label below it.
 */
@Composable
private fun TimeframeComponentMarkerLines(modifier: Modifier, markers: List<DomainTimeframeMarker>) {
    // Each column has weight 1, so with n markers the line of marker i sits at i/n of the width;
    // with 4 markers the lines fall at 0, 25, 50 and 75 percent.
    Row(modifier = modifier.fillMaxWidth()) {
        markers.forEach { marker ->
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                // The line is the column's first child and the column aligns to the start, so the
                // line marks the column's left edge.
                Box(
                    Modifier
                        .width(1.dp)
                        .height(24.dp)
                        .background(MaterialTheme.colors.borderDefault),
                )
                // A null label is shown as empty text.
                Text(
                    text = marker.label.orEmpty(),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.textDefault,
                )
            }
        }
    }
}

/**
 * An empty box from the start up to the timeframe's position; the other parts are placed at its
 * end.
 */
@Composable
private fun TimeframeComponentAnchor(modifier: Modifier, timeFrame: DomainTimeframe?, totalHorizontalWeight: Double) {
    // A null timeframe counts as position 0. Example: 4 markers and position 1.5 give 1.5 / 4 =
    // 0.375, so the anchor ends midway between the second and third marker lines. Positions beyond
    // the marker count clamp to the end, and negative ones clamp to the start.
    val fraction = ((timeFrame?.position ?: 0.0) / totalHorizontalWeight).coerceIn(0.0, 1.0).toFloat()
    Box(modifier.fillMaxWidth(fraction))
}

@Composable
private fun TimeframeComponentImage(modifier: Modifier, timeFrame: DomainTimeframe?) {
    // Without an image, nothing is composed here.
    val image = timeFrame?.image ?: return
    Image(modifier = modifier.size(48.dp), image = image)
}

@Composable
private fun TimeframeComponentTimeSpan(modifier: Modifier, span: Double?, totalHorizontalWeight: Double) {
    span ?: return
    // A null span draws no bar. Example: a span of 2 with 4 markers gives a bar half the width,
    // centred on the position; spans larger than the marker count clamp to the full width.
    val fraction = (span / totalHorizontalWeight).coerceIn(0.0, 1.0).toFloat()
    Box(
        modifier
            .fillMaxWidth(fraction)
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.iconBrand.copy(alpha = 0.3f)),
    )
}

@Composable
private fun TimeframeComponentTimePoint(modifier: Modifier, position: Double?) {
    // A null position draws no dot, although the anchor still uses position 0.
    position ?: return
    Spacer(
        modifier
            .size(12.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.iconBrand),
    )
}
