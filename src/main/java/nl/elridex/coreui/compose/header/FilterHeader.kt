/*
 * Stacks the bar header and a filter input on one brand-coloured, elevated surface; navigation
 * clicks go to onNavigationIconClick and every other event becomes an action for actionHandler.
 */
package nl.elridex.coreui.compose.header

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputTextComponent
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState
import nl.elridex.coreui.model.viewstate.header.FilterHeaderViewState
import nl.elridex.domain.model.AnyAction

/** A bar header with the filter input below it; each change of the input is a filter action. */
@Composable
fun FilterHeader(
    viewState: FilterHeaderViewState,
    onNavigationIconClick: ((View) -> Unit)?,
    actionHandler: (AnyAction) -> Unit,
) {
    Surface(color = MaterialTheme.colors.backgroundBrand, elevation = AppBarDefaults.TopAppBarElevation) {
        Column {
            // The bar header's own elevation is 0 so that the only shadow comes from the
            // surrounding Surface, under the whole block rather than between bar and input.
            BarHeader(
                viewState = BarHeaderViewState(viewState.title, viewState.navigationIcon, viewState.rightButtons),
                onNavigationIconClick = onNavigationIconClick,
                actionHandler = actionHandler,
                elevation = 0.dp,
            )
            // Each text change dispatches a FilterAction carrying the input's id and the whole
            // current text, so a handler sees every keystroke, e.g. typing "ab" sends "a" and then
            // "ab".
            InputTextComponent(
                PaddingValues(),
                viewState = viewState.filterInput,
                onValueChange = { actionHandler(LocalAction.FilterAction(viewState.filterInput.inputId, it)) },
                modifier = Modifier.padding(dimensionResource(id = R.dimen.screen_padding)),
            )
        }
    }
}
