/*
 * Wraps the content in a box aligned top-start and reports its laid-out size in dp to the caller,
 * height first, then width.
 */
package nl.elridex.coreui.compose.components.editors.layers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The editable item itself; its measured height and width are reported so the layers above and
 * below it can take the same size.
 */
@Composable
fun EditorContent(
    modifier: Modifier,
    onSizeChange: (height: Dp, width: Dp) -> Unit,
    content: @Composable () -> Unit,
) {
    // Read during composition, since the size callback runs at layout and cannot read composition
    // locals; for example 300 px at density 2 reports 150 dp.
    val density = LocalDensity.current
    Box(
        modifier = modifier.onSizeChanged { size ->
            with(density) { onSizeChange(size.height.toDp(), size.width.toDp()) }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
