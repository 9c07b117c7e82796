/*
 * Places a banner inside the shared list surface decoration and turns the banner's button
 * callbacks into actions for the caller's handler. The side padding is the screen padding, and the
 * decoration supplies the top and bottom padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.BannerComponent
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentCallback
import nl.elridex.coreui.model.viewstate.component.list.BannerComponentViewState
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * A banner row; each button's tap runs that button's action.
 */
@Composable
fun BannerListComponent(
    viewState: BannerComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The callback is rebuilt when the view state or the handler changes, so it never runs a stale
    // button's action. Each callback picks its own button; a missing button, or one without an
    // action, does nothing.
    val callbackHandler: (BannerComponentCallback) -> Unit = remember(viewState, actionHandler) {
        { callback ->
            when (callback) {
                BannerComponentCallback.PrimaryButtonClicked -> viewState.primaryButton
                BannerComponentCallback.SecondaryButtonClicked -> viewState.secondaryButton
                BannerComponentCallback.CloseButtonClicked -> viewState.closeButton
            }?.action?.let(actionHandler)
        }
    }
    // The decoration is also given the handler and the appear config directly.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        BannerComponent(
            viewState = viewState,
            callbackHandler = callbackHandler,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = top,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottom,
            ),
        )
    }
}
