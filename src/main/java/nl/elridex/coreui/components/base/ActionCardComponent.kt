/*
 * Draws a tappable card from an ActionCardComponentViewState: an optional image on top, then a
 * title, a markdown body and one primary button. The view state's ComponentStyle picks the card
 * background, the text colour and the markdown emphasis colour through the two private extensions
 * below. The button forwards the view state's primary action to the caller's actionHandler.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.components.BasicPrimaryButton
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.backgroundCardBrandBlue
import nl.elridex.coreui.compose.theme.backgroundCardBrandDarkBlue
import nl.elridex.coreui.compose.theme.backgroundCardBrandGreen
import nl.elridex.coreui.compose.theme.backgroundCardBrandOrange
import nl.elridex.coreui.compose.theme.backgroundCardBrandRed
import nl.elridex.coreui.compose.theme.backgroundSurface
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.compose.theme.textOnBrand
import nl.elridex.coreui.model.viewstate.component.list.ActionCardComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.coreui.utils.markdown.core.factories.EmphasisColor
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ComponentStyle
import androidx.compose.material.MaterialTheme as Material2Theme

@Composable
fun ActionCardComponent(
    viewState: ActionCardComponentViewState,
    paddingValues: PaddingValues,
    actionHandler: (AnyAction) -> Unit,
) {
    // Fallback aspect ratio when the image or its size is missing
    val aspectRatio = remember(viewState) {
        // Divides the image width by its height in floating point, so an 800 by 400 image gives
        // 2.0. Because the value is remembered with viewState as the key, it is recomputed only
        // when a different view state arrives.
        viewState.image
            ?.size
            ?.let { it.width.toFloat() / it.height } ?: 2.3819444f
    }

    // Keying on the action keeps the same lambda instance across recompositions, so the button
    // gets a stable onClick. A new lambda is built only when the primary button's action changes.
    val onClick = remember(viewState.primaryButton.action) {
        { actionHandler(viewState.primaryButton.action) }
    }

    val surfaceColor = viewState.style.getSurfaceColor()

    // Padding is applied before background and clip, so paddingValues stays outside the coloured
    // card. Background and clip use the same medium shape, so the image in the first child cannot
    // draw past the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(Modifier.padding(paddingValues))
            .then(
                Modifier.background(
                    color = surfaceColor,
                    shape = MaterialTheme.shapes.medium,
                ),
            )
            .then(
                Modifier.clip(
                    shape = MaterialTheme.shapes.medium,
                ),
            )
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the Box and the Image are given the same aspect ratio, so their height equals the
        // full width divided by that ratio: 360dp wide at 2.0 gives 180dp tall. Without an image,
        // the card starts straight at the text column.
        viewState.image?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                    image = it,
                )
            }
        }
        // Screen padding sets the inner margin, and the default gutter adds equal gaps between the
        // title, body and button column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.screen_padding)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_gutter)),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = viewState.title,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = viewState.style.getTextColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                ),
            )
            // The emphasis colour follows the same split as getTextColor. Default uses the default
            // emphasis, and every brand style uses OnBrand, so emphasised text matches the card's
            // text colour.
            MarkdownText(
                text = viewState.body,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = viewState.style.getTextColor(),
                ),
                color = when (viewState.style) {
                    ComponentStyle.Default -> EmphasisColor.Default
                    else -> EmphasisColor.OnBrand
                },
            )
            Column(
                modifier = Modifier.padding(
                    bottom = 4.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tapping calls actionHandler with viewState.primaryButton.action through the
                // remembered onClick.
                BasicPrimaryButton(
                    title = viewState.primaryButton.title,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Maps each ComponentStyle to a Material 2 theme colour for the card surface. The when has no else
 * branch, so a new style value will not compile until it gets its own colour here.
 */
@Composable
private fun ComponentStyle.getSurfaceColor(): Color = when (this) {
    ComponentStyle.Default -> Material2Theme.colors.backgroundSurface
    ComponentStyle.BrandGreen -> Material2Theme.colors.backgroundCardBrandGreen
    ComponentStyle.BrandDarkBlue -> Material2Theme.colors.backgroundCardBrandDarkBlue
    ComponentStyle.BrandRed -> Material2Theme.colors.backgroundCardBrandRed
    ComponentStyle.BrandBlue -> Material2Theme.colors.backgroundCardBrandBlue
    ComponentStyle.BrandOrange -> Material2Theme.colors.backgroundCardBrandOrange
}

/**
 * Default gets textDefault, and all five brand styles share textOnBrand. The same colour is used
 * for the title and the markdown body.
 */
@Composable
private fun ComponentStyle.getTextColor(): Color = when (this) {
    ComponentStyle.Default -> Material2Theme.colors.textDefault
    ComponentStyle.BrandGreen -> Material2Theme.colors.textOnBrand
    ComponentStyle.BrandDarkBlue -> Material2Theme.colors.textOnBrand
    ComponentStyle.BrandRed -> Material2Theme.colors.textOnBrand
    ComponentStyle.BrandBlue -> Material2Theme.colors.textOnBrand
    ComponentStyle.BrandOrange -> Material2Theme.colors.textOnBrand
}
