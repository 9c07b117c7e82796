/*
 * Shows an action bar as a list item. SurfaceDecoration hosts the bar and passes top and bottom
 * padding to its content, while the start and end padding come from the screen_padding dimension.
 * The same action handler goes to both the decoration and the bar.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ActionBarComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ActionBarComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ActionBarListComponent(
    viewState: ActionBarComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Vertical padding can differ per item through the lambda parameters, while both horizontal
    // sides read the same screen_padding resource, so left and right insets always match.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { topPadding, bottomPadding ->
        ActionBarComponent(
            viewState = viewState,
            actionHandler = actionHandler,
            paddingValues = PaddingValues(
                start = dimensionResource(id = R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(id = R.dimen.screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
