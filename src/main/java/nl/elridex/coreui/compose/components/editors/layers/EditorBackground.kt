/*
 * Fills the swiped item's area with the subtle brand background and shows at most one icon, chosen
 * by the sign of the current swipe offset; the icons come from the view state and the offset from
 * the caller's State.
 */
package nl.elridex.coreui.compose.components.editors.layers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.theme.backgroundBrandSubtle
import nl.elridex.coreui.model.viewstate.legacy.SwipeableItemBackgroundViewState

/**
 * What shows under an item while it is swiped: the left icon when it moves right, the right icon
 * when it moves left.
 */
@Composable
fun EditorBackground(
    modifier: Modifier,
    swipeableItemBackgroundViewState: SwipeableItemBackgroundViewState,
    swipeToState: State<Float>,
) {
    Box(modifier = modifier.background(MaterialTheme.colors.backgroundBrandSubtle)) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading the State here makes this row recompose whenever the offset changes; at
            // exactly 0 neither icon shows, and a null icon shows nothing.
            val offset = swipeToState.value
            if (offset > 0f) swipeableItemBackgroundViewState.leftIcon?.let { Icon(icon = it) }
            // The weighted box takes all free width, so the right icon stays at the end even when
            // no left icon is drawn.
            Box(Modifier.weight(1f))
            if (offset < 0f) swipeableItemBackgroundViewState.rightIcon?.let { Icon(icon = it) }
        }
    }
}
