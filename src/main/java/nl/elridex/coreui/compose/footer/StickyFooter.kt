/*
 * Renders a footer pinned below a screen's content, choosing its layout from the kind of API
 * footer it is given. StickyFooter maps a price or action footer to its view state and passes it
 * to a matching composable. Each footer is wrapped by BasicStickyFooter, which sets the theme and
 * the surface background and draws a hairline divider above the content. The caller's action
 * handler is passed through unchanged to the list component, which receives the user's actions.
 */
package nl.elridex.coreui.compose.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.list.ActionFooterListComponent
import nl.elridex.coreui.components.list.PriceFooterListComponent
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ActionFooterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.PriceFooterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toActionFooterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPriceFooterComponentViewState
import nl.elridex.coreui.utils.NightDayPreviews
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.Action
import nl.elridex.services.services.dynamicui.model.ApiFooter

@Composable
fun StickyFooter(
    footer: ApiFooter,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (Action) -> Unit,
) {
    // An unknown footer draws nothing and only writes a debug log under cardPhotoFooterTag. Any
    // other subtype also renders nothing.
    when (footer) {
        is ApiFooter.ApiPriceFooter -> PriceStickyFooter(footer.toPriceFooterComponentViewState(), layoutProperties, actionHandler)
        is ApiFooter.ApiActionFooter -> ActionStickyFooter(footer.toActionFooterComponentViewState(), layoutProperties, actionHandler)
        is ApiFooter.ApiUnknownFooter -> ElriDexLogger.debug(cardPhotoFooterTag, message = StickyFooterStickyFooterClosure)
        else -> Unit
    }
}

@Composable
fun BasicStickyFooter(content: @Composable () -> Unit) {
    // Applying the theme here lets MaterialTheme.colors resolve to this theme's colours even when
    // the caller has no theme of its own.
    ElriDexTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider comes first in the outer column, so it always sits at the top edge,
            // above the caller's content.
            ShadowDivider()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = { content() },
            )
        }
    }
}

@Composable
internal fun ActionStickyFooter(
    state: ActionFooterComponentViewState,
    properties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (Action) -> Unit,
) {
    // Only the action footer gets horizontal screen padding. The price footer below is drawn edge
    // to edge, so any inset comes from its own component.
    BasicStickyFooter {
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.screen_padding),
            ),
            contentAlignment = Alignment.TopStart,
            content = { ActionFooterListComponent(state, properties, actionHandler) },
        )
    }
}

@Composable
private fun PriceStickyFooter(
    state: PriceFooterComponentViewState,
    properties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (Action) -> Unit,
) {
    BasicStickyFooter {
        PriceFooterListComponent(state, properties, actionHandler)
    }
}

@Composable
private fun ShadowDivider() {
    // The gradient runs from transparent at the bottom edge to borderDefault at the top. A y of
    // Float.POSITIVE_INFINITY stands for the far edge of the drawing area in Compose brushes.
    // Dp.Hairline draws the line one pixel thick at any density.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    listOf(Color.Transparent, MaterialTheme.colors.borderDefault),
                    start = Offset(x = 0F, y = Float.POSITIVE_INFINITY),
                    end = Offset.Zero,
                ),
            ),
        thickness = Dp.Hairline,
    )
}

@NightDayPreviews
@Composable
private fun StickyFooterPreview() {
    ElriDexTheme {
        BasicStickyFooter {
            Box(
                modifier = Modifier
                    .requiredHeight(100.dp)
                    .fillMaxWidth()
                    .background(color = Color.Blue),
                contentAlignment = Alignment.Center,
                content = {
                    Text(text = "Sticky Footer", color = Color.White)
                },
            )
        }
    }
}

/**
 * Tag used only by the debug log for unknown footers.
 */
private const val cardPhotoFooterTag = "CardPhotoScreen:Footer"
