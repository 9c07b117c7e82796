/*
 * Draws one editor list item that can be swiped sideways to start the editor set for that side,
 * and that can be selected by a pointer gesture or through an overlay. The public composable reads
 * flags, screen-width anchors and callbacks from the layout item and passes them to a private
 * overload. That overload stacks a background, the swipeable content and a selection overlay in a
 * Box. One SwipeableState is shared by all three: its offset moves the content, feeds the
 * background and decides which swipe action fires, while the measured content height sizes the
 * background and overlay.
 */
package nl.elridex.coreui.compose.components.editors

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.FixedThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nl.elridex.coreui.compose.components.editors.layers.EditorBackground
import nl.elridex.coreui.compose.components.editors.layers.EditorContent
import nl.elridex.coreui.compose.components.editors.layers.EditorOverlay
import nl.elridex.coreui.compose.extensions.PointerInputScopeExtensionsConsumeLongPressClosure2
import nl.elridex.coreui.extensions.toPx
import nl.elridex.coreui.extensions.toSelectEditorAction
import nl.elridex.coreui.extensions.toSwipeEditorAction
import nl.elridex.coreui.layout.LayoutItem
import nl.elridex.coreui.model.viewstate.legacy.SwipeableItemBackgroundViewState
import nl.elridex.coreui.model.viewstate.legacy.toSwipeableItemBackgroundViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.SwipePosition

@Composable
public fun EditorListItem(
    editorListItem: LayoutItem.LayoutEditorListItem,
    actionHandler: (action: AnyAction) -> Unit,
    content: @Composable (LayoutItem.LayoutListItem) -> Unit,
) {
    // Center is keyed to offset 0f in the anchors below, so the item starts at rest, unswiped.
    val anchor = Anchor.Center
    val state = rememberSwipeableState(
        initialValue = anchor,
        animationSpec = tween(),
    )
    // An active editor turns swiping off even when swipe editors exist; otherwise the item's
    // hasSwipeAction decides.
    val hasSwipeAction =
        editorListItem.editableItem.item.editorIsActive()
            .not() && editorListItem.editableItem.item.hasSwipeAction()
    val isActive = editorListItem.editableItem.item.editorIsActive()
    val selected = editorListItem.editableItem.item.localData?.editorItemIsSelected ?: false
    // Anchors and the half-width trigger use pixels because SwipeableState offsets are in pixels.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toPx().toFloat()

    // When toSelectEditorAction yields null, nothing is sent to actionHandler.
    val onEditorSelect: () -> Unit = remember(editorListItem, actionHandler) {
        {
            editorListItem.editableItem.item.toSelectEditorAction()?.let { actionHandler(it) }
        }
    }
    // Swiping past half the screen width triggers the editor configured for that side.
    val onSwipe: () -> Unit = remember(editorListItem.editableItem.item.localData?.swipeEditors) {
        {
            // The offset is read when the callback runs, not at composition. For example, with
            // screenWidth 1080f an offset of -600f is below -540f, so the Right swipe editor is
            // chosen.
            val swipeToState = state.offset.value
            val action = if (swipeToState < -screenWidth / 2) {
                editorListItem.editableItem.item.localData?.swipeEditors
                    ?.get(SwipePosition.Right)
                    ?.let {
                        editorListItem.editableItem.item.toSwipeEditorAction(
                            editor = it,
                        )
                    }
            } else if (swipeToState > screenWidth / 2) {
                editorListItem.editableItem.item.localData?.swipeEditors
                    ?.get(SwipePosition.Left)
                    ?.let {
                        editorListItem.editableItem.item.toSwipeEditorAction(
                            editor = it,
                        )
                    }
            } else {
                // An offset within half the width either way, or a side with no editor, sends no
                // action.
                null
            }
            action?.let { actionHandler(it) }
        }
    }
    // Maps pixel offsets to anchors. A Left editor adds Right at +screenWidth, so the content
    // slides right. A Right editor adds Left at -screenWidth. With no swipe editors only 0f to
    // Center remains. The map is rebuilt when localData changes.
    val anchors = remember(editorListItem.editableItem.item.localData) {
        mutableMapOf(0f to anchor).apply {
            editorListItem.editableItem.item.localData?.swipeEditors?.forEach { (position, _) ->
                when (position) {
                    SwipePosition.Left -> this.put(screenWidth, Anchor.Right)
                    SwipePosition.Right -> this.put(-screenWidth, Anchor.Left)
                }
            }
        }
    }
    // Unpacks the layout item into plain values, so the private overload needs no knowledge of the
    // item model.
    EditorListItem(
        anchors = anchors,
        selected = selected,
        state = state,
        marginBottom = editorListItem.editableItem.layoutProperties.marginBottom.dp,
        isActive = isActive,
        hasSwipeAction = hasSwipeAction,
        swipeableItemBackgroundViewState =
            editorListItem.editableItem.item.toSwipeableItemBackgroundViewState(),
        onEditorSelect = onEditorSelect,
        onSwipe = onSwipe,
    ) {
        content(editorListItem.editableItem)
    }
}

@Composable
private fun EditorListItem(
    anchors: Map<Float, Anchor>,
    selected: Boolean,
    marginBottom: Dp,
    isActive: Boolean,
    state: SwipeableState<Anchor>,
    hasSwipeAction: Boolean,
    swipeableItemBackgroundViewState: SwipeableItemBackgroundViewState,
    onEditorSelect: () -> Unit,
    onSwipe: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Pixel width is the basis for resistance, and the dp width below is used for the fixed
    // thresholds.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toPx().toFloat()
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp
    // Starts at 0.dp until the content reports its size, so the background and overlay have no
    // height on the first frame.
    val backgroundHeightDp = remember { mutableStateOf(0.dp) }
    // Read through state, so a new callback does not restart the gesture, which would leave the
    // lift after a long press unconsumed.
    val currentOnEditorSelect by rememberUpdatedState(onEditorSelect)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .pointerInput(Unit) {
                // Keyed on Unit, so the gesture loop runs once for the life of the composable and
                // reaches the newest select callback through currentOnEditorSelect.
                awaitEachGesture(PointerInputScopeExtensionsConsumeLongPressClosure2 { currentOnEditorSelect() })
            },
        contentAlignment = Alignment.TopStart,
    ) {
        EditorBackground(
            modifier = Modifier
                .fillMaxWidth()
                .height(backgroundHeightDp.value)
                .padding(bottom = marginBottom),
            swipeableItemBackgroundViewState = swipeableItemBackgroundViewState,
            swipeToState = state.offset,
        )
        // Each threshold lookup during a swipe also runs the swipe handler.
        val thresholds: (Anchor, Anchor) -> ThresholdConfig = { _, end ->
            val maxWidthBased = when (end) {
                Anchor.Left -> maxWidth
                Anchor.Center -> 0.dp
                Anchor.Right -> maxWidth
            }

            onSwipe()
            FixedThreshold(maxWidthBased)
        }
        // Overscroll past a side that has an anchor uses factor 20, and past a side with none it
        // uses 1000, which makes that side far stiffer. factorAtMin covers the negative (Left) end
        // and factorAtMax the positive (Right) end.
        val resistance = ResistanceConfig(
            basis = screenWidth,
            factorAtMin = if (anchors.containsValue(Anchor.Left)) {
                20.0f
            } else {
                1000f
            },
            factorAtMax = if (anchors.containsValue(Anchor.Right)) {
                20.0f
            } else {
                1000f
            },
        )
        // The very large velocityThreshold means fling speed in practice never picks the target,
        // so only position thresholds decide where the item settles.
        val edgeAffordableModifier = Modifier.swipeable(
            state = state,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            enabled = hasSwipeAction,
            thresholds = thresholds,
            resistance = resistance,
            velocityThreshold = 100000.dp,
        )

        // The content is moved by the rounded state offset, and its reported height is stored so
        // the background and overlay match it.
        EditorContent(
            modifier = edgeAffordableModifier.offset {
                IntOffset(state.offset.value.roundToInt(), 0)
            },
            onSizeChange = { height, _ ->
                backgroundHeightDp.value = height
            },
            content = content,
        )
        // Drawn last, so it sits above the content at the same size as the background. It is
        // selectable only while the editor is active.
        EditorOverlay(
            modifier = Modifier
                .fillMaxWidth()
                .height(backgroundHeightDp.value)
                .padding(bottom = marginBottom),
            selected = selected,
            selectable = isActive,
            onSelect = onEditorSelect,
        )
    }
}
