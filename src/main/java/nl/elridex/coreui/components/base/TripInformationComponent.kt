/*
 * Renders a trip summary from a TripInformationComponentViewState: a full-width column tagged with
 * the view state's content description, holding the map and, below it, a row with an optional ETA
 * text and the stops text. Every displayed value comes from the view state, and the composable
 * keeps no state of its own.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.viewstate.component.list.TripInformationComponentViewState

@Composable
fun TripInformationComponent(
    viewState: TripInformationComponentViewState,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same paddingValues applied to the Column are passed on to MapComponent as well.
        MapComponent(
            viewState = viewState.mapViewState,
            paddingValues = paddingValues,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.default_horizontal_margin),
                    vertical = dimensionResource(id = R.dimen.default_vertical_margin),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The ETA is drawn only when etaText is neither null nor empty; without it, the stops
            // Text is the row's only weighted child and fills the whole width.
            if (!viewState.etaText.isNullOrEmpty()) {
                Text(
                    text = viewState.etaText,
                    modifier = Modifier.weight(weight = 1f),
                    color = MaterialTheme.colors.textLinkDefault,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // When both texts are present, each has weight 1f, so each gets half the row, for
            // example 150 of 300 dp. TextAlign.End keeps the stops text at the right edge in
            // either case.
            Text(
                text = viewState.stopsText,
                modifier = Modifier.weight(weight = 1f),
                color = MaterialTheme.colors.textDefault,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
