/*
 * Shows app information as a list item by wrapping AppInfoComponent in a SurfaceDecoration. The
 * same actionHandler goes to both, so actions raised by the decoration or by the component reach
 * one handler. Horizontal padding is the screen padding dimension, and vertical padding is
 * whatever SurfaceDecoration passes to its content.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.AppInfoComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.AppInfoComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun AppInfoListItem(
    viewState: AppInfoComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Unlike the other list items, this one builds its PaddingValues inline without remember, so a
    // new instance is created on each recomposition of the content lambda.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { topPadding, bottomPadding ->
        AppInfoComponent(
            viewState = viewState,
            actionHandler = actionHandler,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
