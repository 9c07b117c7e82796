/*
 * Draws one list row from a SignatureComponentViewState by placing SignatureComponent inside
 * SurfaceDecoration. SurfaceDecoration gets the row's layout properties, action handler and
 * on-appear config, and passes back top and bottom values that become the content's vertical
 * padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.SignatureComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.SignatureComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun SignatureListItem(
    viewState: SignatureComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Start and end both come from elridex_list_item_screen_padding, so the horizontal inset is
    // symmetric. Only top and bottom come from SurfaceDecoration. The image loader goes straight
    // through to SignatureComponent.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        SignatureComponent(
            PaddingValues(
                start = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                end = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                top = top,
                bottom = bottom
            ),
            viewState,
            elriDexImageLoader
        )
    }
}
