/*
 * Shows a footer of buttons as a list item. A remembered lambda maps a button index to its action,
 * and ActionFooterComponent receives the view state's buttons together with that lambda.
 * SurfaceDecoration supplies the top and bottom padding, and screen_padding sets both horizontal
 * edges.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ActionFooterComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ActionFooterComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ActionFooterListComponent(
    viewState: ActionFooterComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The lambda turns a button index into that button's action, so index 1 dispatches
    // buttons[1].action, and an index outside buttons throws. It is rebuilt only when viewState
    // changes, so other recompositions reuse the same instance.
    val onClick = remember(viewState) {
        { index: Int -> actionHandler(viewState.buttons[index].action) }
    }
    // The decoration gets actionHandler directly, while button taps go through the index lambda.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { topPadding, bottomPadding ->
        ActionFooterComponent(
            paddingValues = PaddingValues(
                start = dimensionResource(id = R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(id = R.dimen.screen_padding),
                bottom = bottomPadding
            ),
            buttons = viewState.buttons,
            onClick = onClick
        )
    }
}
