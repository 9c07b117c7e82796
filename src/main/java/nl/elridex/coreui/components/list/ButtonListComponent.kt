/*
 * Places a button inside the shared list surface decoration, with screen padding at the sides, and
 * sends the view state's action to the handler when the button is tapped.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ButtonComponent
import nl.elridex.coreui.model.viewstate.component.list.ButtonComponentViewState
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * A button row; a tap runs the button's action.
 */
@Composable
fun ButtonListComponent(
    viewState: ButtonComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Remembered per view state and handler, so ButtonComponent gets the same lambda across
    // recompositions until one of them changes.
    val onClick: () -> Unit = remember(viewState, actionHandler) { { actionHandler(viewState.action) } }
    // The decoration supplies the top and bottom padding as the block's two arguments.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        ButtonComponent(
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = top,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottom,
            ),
            viewState = viewState,
            onClick = onClick,
        )
    }
}
