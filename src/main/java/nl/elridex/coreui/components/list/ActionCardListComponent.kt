/*
 * Shows an action card as a list item, built the same way as the action bar item. The decoration
 * wraps the card, hands it top and bottom padding and shares the action handler with it, while
 * screen_padding sets both horizontal edges.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ActionCardComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ActionCardComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ActionCardListComponent(
    viewState: ActionCardComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // No modifier is passed, so the card's sizing comes from ActionCardComponent's own defaults
    // and only its padding is set here.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { topPadding, bottomPadding ->
        ActionCardComponent(
            viewState = viewState,
            paddingValues = PaddingValues(
                start = dimensionResource(id = R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(id = R.dimen.screen_padding),
                bottom = bottomPadding,
            ),
            actionHandler = actionHandler
        )
    }
}
