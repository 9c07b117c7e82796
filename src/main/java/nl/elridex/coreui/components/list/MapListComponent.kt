/*
 * Shows a MapComponent as a list item inside SurfaceDecoration and routes its clicks to
 * actionHandler. A tapped location forwards that DomainLocation's own action, and the button
 * forwards the map viewState's action when one is present.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit
import nl.elridex.coreui.components.base.MapComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.MapComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun MapListComponent(
    viewState: MapComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The decoration's padding and lastItemPadding become the map's top and bottom padding.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { padding, lastItemPadding ->
        val onLocationClick = remember(actionHandler) {
            { domainLocation: DomainLocation ->
                actionHandler(domainLocation.action)
            }
        }
        // Keyed on both viewState and actionHandler, so the lambda is rebuilt when either one
        // changes and never calls a stale handler or reads old state.
        val onButtonClick: () -> Unit = remember(viewState, actionHandler) {
            {
                // A null action makes the button click a no-op.
                viewState.action?.let(actionHandler)
            }
        }
        // Only vertical padding is passed, so the map spans the full item width.
        MapComponent(
            viewState = viewState,
            onLocationClick = onLocationClick,
            onButtonClick = onButtonClick,
            paddingValues = PaddingValues(
                top = padding,
                bottom = lastItemPadding,
            ),
        )
    }
}
