/*
 * Renders a heading entry of a list whose button is optional. Inside SurfaceDecoration's content
 * lambda, a remembered click callback forwards the button's action, if any, to actionHandler.
 * HeadingComponent receives that callback with horizontal screen_padding and the decoration's top
 * and bottom padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.HeadingComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.HeadingComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun HeadingListComponent(
    viewState: HeadingComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { topPadding, bottomPadding ->
        val onButtonClick = remember(viewState, actionHandler) {
            {
                // When button or its action is null the click does nothing; actionHandler is
                // called only for a present action.
                viewState.button?.action?.let(actionHandler)
                // The safe-call let expression has type Unit?, so this explicit Unit makes the
                // lambda a () -> Unit.
                Unit
            }
        }

        HeadingComponent(
            viewState = viewState,
            onButtonClick = onButtonClick,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
