/*
 * Renders one promotion card as a grid item. SurfaceDecoration receives the grid layout
 * properties, the action handler and the appear config, and hosts the card. The card passes taps
 * to the same handler and sets no padding of its own.
 */
package nl.elridex.coreui.components.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.components.base.PromotionCardComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.PromotionCardComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun PromotionCardGridComponent(
    viewState: PromotionCardComponentViewState,
    layoutProperties: LayoutProperties.GridItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Float division keeps the fraction: 16f / 9f ≈ 1.778, so cardWidth comes to about 355.6dp.
    // With integers, 16 / 9 would be 1 and the width only 200dp.
    val aspectRatio = 16f / 9f
    // Card width is capped at 200dp scaled by a 16:9 ratio
    val cardWidth = (200 * aspectRatio).dp
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) {
        // fillMaxWidth asks for 80% of the incoming maximum width, for example 240dp of 300dp, and
        // widthIn then applies the 0dp to cardWidth bound.
        PromotionCardComponent(
            viewState = viewState,
            actionHandler = actionHandler,
            modifier = Modifier
                .fillMaxWidth(.8f)
                .widthIn(min = 0.dp, max = cardWidth),
            paddingValues = PaddingValues(0.dp),
        )
    }
}
