/*
 * Shows a LoaderComponent as a list item inside SurfaceDecoration, which supplies the vertical
 * spacing. No callbacks are built here, so actionHandler and onAppearItemConfig reach only the
 * decoration.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlin.Unit
import nl.elridex.coreui.components.base.LoaderComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.LoaderComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun LoaderListComponent(
    viewState: LoaderComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Only top and bottom padding are set, so start and end stay at zero.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { padding, lastItemPadding ->
        LoaderComponent(
            paddingValues = PaddingValues(
                top = padding,
                bottom = lastItemPadding,
            ),
            viewState = viewState,
        )
    }
}
