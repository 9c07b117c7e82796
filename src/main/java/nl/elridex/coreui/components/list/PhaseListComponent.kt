/*
 * Places a phase component inside the shared list surface decoration, with screen padding at the
 * sides and the decoration's padding at the top and bottom.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.PhaseComponent
import nl.elridex.coreui.model.viewstate.component.list.PhaseComponentViewState
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * Only the decoration is given actionHandler; the phase component itself receives just its view
 * state and padding.
 */
@Composable
fun PhaseListComponent(
    viewState: PhaseComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        PhaseComponent(
            viewState = viewState,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = top,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottom,
            ),
        )
    }
}
