/*
 * Stacks the bar header, including its themed loader, and a search field on one brand-coloured,
 * elevated surface. The field is plain text, not an input: it shows the placeholder and, when
 * tapped, sends the view state's action to actionHandler.
 */
package nl.elridex.coreui.compose.header

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.compose.theme.textSubtle
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState
import nl.elridex.coreui.model.viewstate.header.SearchHeaderViewState
import nl.elridex.domain.model.AnyAction

/** A bar header with a search field below it; tapping the field runs the header's action. */
@Composable
fun SearchHeader(
    viewState: SearchHeaderViewState,
    onNavigationIconClick: ((View) -> Unit)?,
    actionHandler: (AnyAction) -> Unit,
) {
    Surface(color = MaterialTheme.colors.backgroundBrand, elevation = AppBarDefaults.TopAppBarElevation) {
        Column {
            // Elevation 0 leaves the shadow to the outer Surface only.
            BarHeader(
                viewState = BarHeaderViewState(viewState.title, viewState.navigationIcon, viewState.rightButtons, viewState.themedLoader),
                onNavigationIconClick = onNavigationIconClick,
                actionHandler = actionHandler,
                elevation = 0.dp,
            )
            // A null placeholder shows as empty text. The outer padding is a margin outside the
            // rounded surface-coloured background and the click area, so taps there do nothing;
            // the inner padding lies inside both, so the whole rounded box responds and the text
            // is inset from its edges.
            Text(
                text = viewState.placeholder.orEmpty(),
                color = MaterialTheme.colors.textSubtle,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.screen_padding))
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                    .clickable { actionHandler(viewState.action) }
                    .padding(dimensionResource(id = R.dimen.screen_padding)),
            )
        }
    }
}
