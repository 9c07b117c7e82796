/*
 * Draws a tappable selection layer over an editor element, but only when it is selectable; when it
 * is not, nothing is composed. A single tap calls the newest onSelect. When selected, the layer
 * gets a translucent brand tint. When showIndicator is true, a circular badge sits in the top end
 * corner: brand-filled with a white check when selected, and a faded strong-border colour when
 * not.
 */
package nl.elridex.coreui.compose.components.editors.layers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.consumeSingleTap
import nl.elridex.coreui.compose.theme.backgroundBrandSubtle
import nl.elridex.coreui.compose.theme.borderStrong

/**
 * The caller's modifier sets the overlay's size and placement. Selection state is not held here:
 * selected is read as given, and a tap only reports through onSelect.
 */
@Composable
fun EditorOverlay(
    modifier: Modifier,
    selected: Boolean,
    selectable: Boolean,
    showIndicator: Boolean = true,
    onSelect: () -> Unit,
) {
    // A non-selectable overlay composes nothing, so it neither tints nor consumes taps.
    if (selectable) {
        val currentOnSelect by rememberUpdatedState(onSelect)
        Box(
            modifier = modifier.pointerInput(Unit) {
                // The pointerInput key is Unit, so the handler is not restarted when onSelect
                // changes; it calls the newest onSelect through state.
                consumeSingleTap { currentOnSelect() }
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Arrangement.End with Alignment.Top pushes the optional badge to the top end corner
            // of the filled area.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (selected) {
                            // At 20% alpha the brand colour marks the selection while the
                            // underlying content stays visible.
                            Modifier.background(
                                color = MaterialTheme.colors.backgroundBrandSubtle.copy(alpha = 0.2f)
                            )
                        } else {
                            Modifier
                        }
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                if (showIndicator) {
                    val borderColor = if (selected) {
                        MaterialTheme.colors.backgroundBrandSubtle
                    } else {
                        MaterialTheme.colors.borderStrong.copy(alpha = 0.5f)
                    }
                    // The outer padding is a margin, icon_size is the circle's diameter, the 2dp
                    // white ring edges the filled circle, and the trailing 2dp padding insets the
                    // check inside that ring.
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.screen_padding))
                            .size(dimensionResource(R.dimen.icon_size))
                            .border(BorderStroke(2.dp, Color.White), CircleShape)
                            .background(borderColor, CircleShape)
                            .padding(2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // An unselected badge stays an empty circle with no icon.
                        if (selected) {
                            Icon(
                                painterResource(R.drawable.icon_check),
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }
    }
}
