/*
 * Renders a section error entry of a list. SurfaceDecoration receives the layout properties,
 * action handler and on-appear config, and its content lambda hands over the top and bottom
 * padding. ErrorSectionComponent then gets that padding plus the screen_padding dimension on both
 * horizontal sides.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ErrorSectionComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.SectionErrorComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ErrorSectionListComponent(
    viewState: SectionErrorComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // No click callbacks are built here, so actionHandler reaches only SurfaceDecoration. The
    // error section itself gets just the view state and padding.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig
    ) { topPadding, bottomPadding ->
        ErrorSectionComponent(
            viewState = viewState,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
