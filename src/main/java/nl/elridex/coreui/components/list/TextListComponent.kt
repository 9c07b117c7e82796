/*
 * Draws one list row from a TextComponentViewState by placing TextComponent inside
 * SurfaceDecoration. The layout properties, action handler and on-appear config go to the wrapper,
 * which supplies the top and bottom padding for the text.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.TextComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.TextComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun TextListComponent(
    viewState: TextComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // TextComponent takes the view state first and the padding second, the reverse order of the
    // other base components here. Its horizontal padding uses screen_padding, not the list-item
    // padding resource.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        TextComponent(
            viewState,
            PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                end = dimensionResource(R.dimen.screen_padding),
                top = top,
                bottom = bottom
            )
        )
    }
}
