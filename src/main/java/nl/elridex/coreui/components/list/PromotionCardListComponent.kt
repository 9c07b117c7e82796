/*
 * Shows a promotion card as a list item. SurfaceDecoration receives the list layout properties,
 * the action handler and the on-appear config, and passes top and bottom padding values into its
 * content lambda. PromotionCardComponent gets the same action handler, and its vertical padding
 * comes from the decoration. Its horizontal padding is fixed to the screen_padding dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.PromotionCardComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.PromotionCardComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun PromotionCardListComponent(
    viewState: PromotionCardComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The content lambda builds a new PaddingValues from top and bottom each time it runs, with
    // screen_padding used on both the start and end sides.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { top, bottom ->
        PromotionCardComponent(
            viewState = viewState,
            actionHandler = actionHandler,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = top,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottom,
            ),
        )
    }
}
