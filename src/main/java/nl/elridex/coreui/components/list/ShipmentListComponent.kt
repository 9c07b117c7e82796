/*
 * Wraps a shipment row in SurfaceDecoration and the theme, and passes a click callback only when
 * the view state carries an action. The same actionHandler goes to SurfaceDecoration and also
 * straight to ShipmentComponent. The content lambda's top and bottom values become the row's
 * vertical padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.components.base.ShipmentComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ShipmentComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * Renders a shipment row inside the ElriDex theme, with no horizontal padding.
 */
@Composable
internal fun ShipmentListComponent(
    viewState: ShipmentComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The key is viewState.action rather than the whole viewState, so a new view state with an
    // equal action keeps the same callback instance.
    val clickListener: (() -> Unit)? = remember(viewState.action) {
        // A missing action gives a null listener rather than a no-op lambda, unlike the section
        // header and segment rows.
        viewState.action?.let { action -> { actionHandler(action) } }
    }
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { paddingTop, paddingBottom ->
        ElriDexTheme {
            // Only top and bottom are given, so start and end fall back to zero in PaddingValues.
            ShipmentComponent(
                viewState = viewState,
                onClick = clickListener,
                actionHandler = actionHandler,
                paddingValues = PaddingValues(
                    top = paddingTop,
                    bottom = paddingBottom,
                ),
            )
        }
    }
}
