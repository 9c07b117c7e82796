/*
 * Wraps one editable layout item in a box that handles long presses and draws a selection overlay
 * over the item's content. The public overload reads the selection flag, whether the editor is
 * active and the four margins from the layout item, builds a select callback, and passes all of
 * these to the private overload. The private overload places EditorContent and EditorOverlay in
 * the same Box. The content reports its height into shared state, and that height then sizes the
 * overlay. Both the overlay's onSelect and the box's long-press handler call the same select
 * callback.
 */
package nl.elridex.coreui.compose.components.editors

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.editors.layers.EditorContent
import nl.elridex.coreui.compose.components.editors.layers.EditorOverlay
import nl.elridex.coreui.compose.extensions.PointerInputScopeExtensionsConsumeLongPressClosure2
import nl.elridex.coreui.extensions.toSelectEditorAction
import nl.elridex.coreui.layout.LayoutItem
import nl.elridex.domain.model.AnyAction

@Composable
fun EditorGridItem(
    editorGridItem: LayoutItem.LayoutEditorGridItem,
    actionHandler: (AnyAction) -> Unit,
    content: @Composable (LayoutItem.LayoutGridItem) -> Unit,
) {
    val editorIsActive = editorGridItem.editableItem.item.editorIsActive()
    val localData = editorGridItem.editableItem.item.localData
    // A null localData counts as not selected, and comparing with true turns the nullable flag
    // into a plain Boolean.
    val selected = localData?.editorItemIsSelected == true

    // Remembered with the item and handler as keys, so the lambda is rebuilt when either changes.
    val onEditorSelect = remember(editorGridItem, actionHandler) {
        {
            // When toSelectEditorAction returns null, nothing is sent to the handler. The trailing
            // Unit gives the lambda the () -> Unit type that the private overload expects.
            editorGridItem.editableItem.item.toSelectEditorAction()?.let(actionHandler)
            Unit
        }
    }

    EditorGridItem(
        selected = selected,
        paddingValues = PaddingValues(
            start = editorGridItem.editableItem.layoutProperties.marginLeft.dp,
            top = editorGridItem.editableItem.layoutProperties.marginTop.dp,
            end = editorGridItem.editableItem.layoutProperties.marginRight.dp,
            bottom = editorGridItem.editableItem.layoutProperties.marginBottom.dp,
        ),
        editorIsActive = editorIsActive,
        onEditorSelect = onEditorSelect,
        content = { content(editorGridItem.editableItem) },
    )
}

@Composable
private fun EditorGridItem(
    selected: Boolean,
    paddingValues: PaddingValues,
    editorIsActive: Boolean,
    onEditorSelect: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Read through state, so a new callback does not restart the gesture, which would leave the
    // lift after a long press unconsumed.
    val currentOnEditorSelect by rememberUpdatedState(onEditorSelect)
    val modifier = Modifier
        .wrapContentSize()
        .pointerInput(Unit) {
            awaitEachGesture(PointerInputScopeExtensionsConsumeLongPressClosure2 { currentOnEditorSelect() })
        }

    // Starts at zero, so the overlay has no height until EditorContent first reports a size. With
    // no keys, the last measured height is kept across recompositions.
    var boxHeight by remember {
        mutableStateOf(0.dp)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        EditorContent(
            modifier = Modifier,
            onSizeChange = { height, _ ->
                boxHeight = height
            },
        ) {
            content()
        }
        // The overlay follows the measured height of the content
        val editorOverlayModifier = Modifier
            .fillMaxWidth()
            .height(boxHeight)
            .padding(paddingValues)
            .clip(RoundedCornerShape(3.dp))

        // Declared after EditorContent in the Box, so it is drawn on top of the content from the
        // top-start corner. It can be selected only while the editor is active.
        EditorOverlay(
            modifier = editorOverlayModifier,
            selected = selected,
            onSelect = onEditorSelect,
            selectable = editorIsActive,
        )
    }
}
