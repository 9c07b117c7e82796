/*
 * Renders a promotion card from a view state: a rounded surface with a title and markdown body
 * next to an optional fixed-size illustration, followed by a wrapping row of up to two buttons.
 * Every part comes from nullable or plain fields of the view state, so a missing image, container
 * padding or button simply leaves that part out. The composable keeps no state; a button tap only
 * forwards that button's action to the caller's action handler.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.components.StyledButton
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.viewstate.component.list.PromotionCardComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.AnyAction

/**
 * paddingValues has no default, so every caller must pass it, while modifier is applied before all
 * of the card's own padding and background.
 */
@Composable
fun PromotionCardComponent(
    viewState: PromotionCardComponentViewState,
    actionHandler: (AnyAction) -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
) {
    // A null containerPadding means no horizontal inset, and vertical container padding is always
    // zero.
    val container = viewState.containerPadding
    // Modifier order matters here: container and caller padding come before background, so they
    // act as outer margin, while card_view_padding comes after it and insets the content inside
    // the painted surface.
    Column(
        modifier = modifier
            .padding(horizontal = container ?: 0.dp, vertical = 0.dp)
            .padding(paddingValues)
            .background(
                color = MaterialTheme.colors.backgroundSurface,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(dimensionResource(id = R.dimen.card_view_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the text column whatever width the image leaves, so long titles
            // wrap instead of pushing the illustration out of the row; the end gutter keeps a gap
            // before the image.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        PaddingValues(
                            start = 0.dp,
                            top = dimensionResource(id = R.dimen.default_small_gutter),
                            end = dimensionResource(id = R.dimen.default_gutter),
                            bottom = 0.dp,
                        ),
                    ),
            ) {
                Text(
                    text = viewState.title,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colors.headingSubtle,
                    modifier = Modifier.padding(
                        PaddingValues(
                            bottom = dimensionResource(
                                id = R.dimen.card_view_title_bottom_padding,
                            ),
                        ),
                    ),
                )
                // The body is styled from the Material (not Material3) typography's body1, unlike
                // the title above it.
                MarkdownText(
                    viewState.body,
                    style = androidx.compose.material.MaterialTheme.typography.body1,
                )
            }
            // When there is no image, the weighted text column takes the full row width.
            viewState.image?.let {
                Image(
                    image = it,
                    modifier = Modifier
                        .height(
                            height =
                            dimensionResource(
                                id = R.dimen.illustration_promo_card_height,
                            ),
                        )
                        .width(
                            width = dimensionResource(
                                id = R.dimen.illustration_promo_card_width,
                            ),
                        ),
                )
            }
        }

        // spacedBy with Alignment.End pushes the buttons to the end edge, and FlowRow moves the
        // second button to a new line when both do not fit side by side.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.default_gutter),
                Alignment.End,
            ),
            modifier = Modifier
                .padding(
                    PaddingValues(top = dimensionResource(id = R.dimen.card_view_padding)),
                )
                .fillMaxWidth(),
        ) {
            // Secondary is placed before primary, so in a left-to-right layout the primary button
            // ends up at the far end.
            viewState.secondaryButton?.let {
                StyledButton(
                    style = it.style,
                    title = it.title,
                    modifier = Modifier,
                    icon = it.icon,
                    onClick = {
                        actionHandler(it.action)
                    },
                )
            }
            // Each onClick captures its own button's it, so the handler gets the action of the
            // button that was tapped.
            viewState.primaryButton?.let {
                StyledButton(
                    style = it.style,
                    title = it.title,
                    modifier = Modifier,
                    icon = it.icon,
                    onClick = {
                        actionHandler(it.action)
                    },
                )
            }
        }
    }
}
