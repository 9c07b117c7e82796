/*
 * Lays out one timeframe row inside a ConstraintLayout: a band of marker lines, an anchor on that
 * band, and an image, time span and time point centred on the anchor's end edge. All five pieces
 * are placed through references from one shared scope. After each successful composition, the
 * constraints built in that scope are wrapped as a RawConstraintSet. The first set fills both the
 * start and end states, and every later set is sent on the event channel.
 */
package nl.elridex.coreui.components.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import nl.elridex.coreui.model.viewstate.component.list.TimeframeComponentViewState

class TimeFrameComponentTimeframeComponentLambdaLambdaInlinedConstraintLayoutClosure7x6x1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val eventChannel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val viewState: TimeframeComponentViewState,
    private val totalHorizontalWeight: Double
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing to the tracker on every run tells any code that reads this state that the
        // content has run again.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content, and later runs keep
        // whatever value is there.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope first keeps references and constraints from the previous run from
        // piling up before new ones are made.
        layoutScope.reset()
        // Destructuring is positional, so the names bind in the order anchor, image, timeSpan,
        // lines, point.
        val (anchor, image, timeSpan, lines, point) = layoutScope.createRefs()

        with(layoutScope) {
            // The lines fill the width below the image, and the anchor and time span take their
            // vertical band from them.
            TimeframeComponentMarkerLines(
                Modifier.constrainAs(lines) {
                    top.linkTo(image.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                viewState.markers
            )
            // The anchor is centred vertically on the lines band and pinned to the parent's start.
            TimeframeComponentAnchor(
                Modifier.constrainAs(anchor) {
                    top.linkTo(lines.top)
                    bottom.linkTo(lines.bottom)
                    start.linkTo(parent.start)
                },
                viewState.timeFrame,
                totalHorizontalWeight
            )
            // Linking both start and end to anchor.end centres the image on the anchor's right
            // edge, above the lines.
            TimeframeComponentImage(
                Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(lines.top)
                    start.linkTo(anchor.end)
                    end.linkTo(anchor.end)
                },
                viewState.timeFrame
            )
            TimeframeComponentTimeSpan(
                Modifier.constrainAs(timeSpan) {
                    top.linkTo(lines.top)
                    bottom.linkTo(lines.bottom)
                    start.linkTo(anchor.end)
                    end.linkTo(anchor.end)
                },
                viewState.timeFrame?.span,
                totalHorizontalWeight
            )
            TimeframeComponentTimePoint(
                Modifier.constrainAs(point) {
                    top.linkTo(anchor.top)
                    bottom.linkTo(anchor.bottom)
                    start.linkTo(anchor.end)
                    end.linkTo(anchor.end)
                },
                viewState.timeFrame?.position
            )
        }

        val scope = layoutScope
        val start = startState
        val end = endState
        val channel = eventChannel
        // SideEffect runs only after the composition is applied, so the set reflects the
        // constraints declared above.
        SideEffect {
            val rawSet = RawConstraintSet(
                scope.containerObject.clone(),
            )
            // trySend does not suspend, and its result is ignored. Before both states are filled,
            // the same set is stored as both start and end.
            if (start.value != null && end.value != null) {
                channel.trySend(rawSet)
            } else {
                start.value = rawSet
                end.value = start.value
            }
        }
    }
}
