/*
 * Places a price footer inside the shared list surface decoration and maps its link and button
 * taps to actions for the caller's handler.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.PriceFooterComponent
import nl.elridex.coreui.model.viewstate.component.list.PriceFooterComponentViewState
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * A price footer; the link and each button run their own action.
 */
@Composable
fun PriceFooterListComponent(
    viewState: PriceFooterComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // If the link or its action is missing, the tap does nothing.
    val onClickLink: () -> Unit = remember(viewState, actionHandler) { { viewState.link?.action?.let(actionHandler) } }
    // Buttons are looked up by index. With two buttons, index 2 does nothing, and so does a null
    // button list or a button without an action.
    val onClickButton: (Int) -> Unit = remember(viewState, actionHandler) {
        { index -> viewState.buttons?.getOrNull(index)?.action?.let(actionHandler) }
    }
    // Only top and bottom padding are set, so unlike the other list rows the footer gets no screen
    // padding at the sides.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        PriceFooterComponent(
            paddingValues = PaddingValues(top = top, bottom = bottom),
            viewState = viewState,
            onClickLink = onClickLink,
            onClickButton = onClickButton,
        )
    }
}
