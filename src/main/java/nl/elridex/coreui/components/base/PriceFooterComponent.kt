/*
 * Draws a price footer: a full-width row with the title and price, an optional link row, then a
 * vertical stack of buttons. All content and state come from the given view state. The composable
 * keeps no state of its own and sends taps to the caller through two callbacks. The link tap
 * carries no data, and each button tap carries that button's position in the list.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.StyledButton
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.model.viewstate.component.list.PriceFooterComponentViewState

@Composable
fun PriceFooterComponent(
    paddingValues: PaddingValues,
    viewState: PriceFooterComponentViewState,
    onClickLink: (() -> Unit),
    onClickButton: (buttonIndex: Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth gives SpaceBetween spare width to split, so the title sits at the start
        // edge and the price at the end edge. Without it, the two texts would sit side by side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.screen_padding),
                    top = 0.dp,
                    end = dimensionResource(R.dimen.screen_padding),
                    bottom = 0.dp
                )
                .clearSemanticsAndSetContentDescription(viewState.contentDescription),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = viewState.title,
                style = MaterialTheme.typography.h4,
            )
            Text(
                text = viewState.price,
                style = MaterialTheme.typography.h4,
            )
        }
        // The link appears only when viewState.link is non-null. Its padding adds only an end
        // gutter and no screen_padding on the start side, unlike the title row and button column.
        viewState.link?.let { link ->
            DefaultComponent(
                paddingValues = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(R.dimen.default_small_gutter),
                    bottom = 0.dp
                ),
                viewState = link,
                onClick = onClickLink
            )
        }
        // The bottom screen_padding applies even when buttons is null or empty, so the footer
        // still keeps that bottom space.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.screen_padding),
                top = 0.dp,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = dimensionResource(R.dimen.screen_padding)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Spacer comes before each button, so the first one also gets 4dp above it. The
            // index is zero-based: a tap on the third button calls onClickButton(2).
            viewState.buttons?.forEachIndexed { index, button ->
                Spacer(Modifier.height(4.dp))
                StyledButton(
                    button.style,
                    button.title,
                    button.icon
                ) { onClickButton(index) }
            }
        }
    }
}
