/*
 * Shows a section footer with an action button as a list item inside a SurfaceDecoration. The
 * footer's click is turned into the button's action and sent to the shared actionHandler.
 * SurfaceDecoration supplies the vertical padding, and the horizontal padding comes from the
 * screen padding dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.SectionFooterActionComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.extensions.stripPadding
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ActionSectionFooterComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ActionSectionFooterListComponent(
    viewState: ActionSectionFooterComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig
) {
    // The stripped properties are recomputed only when layoutProperties changes, so
    // SurfaceDecoration does not get a new instance on every recomposition.
    val strippedLayoutProperties = remember(layoutProperties) { layoutProperties.stripPadding() }
    // The click lambda is rebuilt only when viewState changes, and it always dispatches
    // viewState.button.action.
    val onClick = remember(viewState) { { actionHandler(viewState.button.action) } }
    SurfaceDecoration(
        layoutProperties = strippedLayoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig
    ) { topPadding, bottomPadding ->
        SectionFooterActionComponent(
            viewState = viewState,
            onClick = onClick,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottomPadding,
            )
        )
    }
}
