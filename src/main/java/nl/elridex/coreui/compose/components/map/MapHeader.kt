/*
 * Keeps the address being typed in local state and passes it to onAddressChange only when the
 * keyboard action fires, while segment clicks go straight to onSegmentClicked with their index.
 * Both controls sit in a column on the surface colour with screen padding, and the segment row is
 * built from the map view type's segments and selected index.
 */
package nl.elridex.coreui.compose.components.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputTextComponent
import nl.elridex.coreui.components.base.SegmentComponent
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.SegmentComponentViewState
import nl.elridex.coreui.model.viewstate.screen.MapViewTypeViewState

/**
 * The address search field above the map and, when there is more than one view type, the segments
 * to switch between them. The typed address is searched when the keyboard's action is pressed.
 */
@Composable
fun MapHeader(
    filterInput: InputTextComponentViewState,
    mapViewTypeViewState: MapViewTypeViewState,
    modifier: Modifier,
    onSegmentClicked: (index: Int) -> Unit,
    onAddressChange: (String) -> Unit,
) {
    // remember has no key, so filterInput.value seeds the text only on first composition; a later
    // value from the view state does not replace what was typed. A null value starts as an empty
    // string.
    var address by remember { mutableStateOf(filterInput.value.orEmpty()) }
    Column(modifier = modifier.background(MaterialTheme.colors.surface).padding(dimensionResource(id = R.dimen.screen_padding))) {
        InputTextComponent(
            PaddingValues(),
            viewState = filterInput,
            onValueChange = { address = it },
            onImeAction = { onAddressChange(address) },
        )
        // With zero or one segment there is nothing to switch to, so no segment control is drawn.
        if (mapViewTypeViewState.segments.size > 1) {
            SegmentComponent(
                PaddingValues(),
                SegmentComponentViewState(mapViewTypeViewState.segments, mapViewTypeViewState.selectedIndex),
                onSegmentClicked,
            )
        }
    }
}
