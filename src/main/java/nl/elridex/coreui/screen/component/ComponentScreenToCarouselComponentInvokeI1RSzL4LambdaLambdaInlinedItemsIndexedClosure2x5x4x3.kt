/*
 * Renders one carousel entry from a list of layout items: the entry at index is cast to
 * LayoutGridItem, its grid component is drawn inside a Box, and horizontal padding keeps
 * neighbours apart.
 */
package nl.elridex.coreui.screen.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.layout.LayoutItem

class ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x3(
    private val items: List<Any?>,
    private val carouselItem: LayoutItem.LayoutCarouselListItem,
    private val injector: UiBuilderInjector,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val gridItem = items[index] as LayoutItem.LayoutGridItem

        // No outer spacing on the first and last item of the carousel
        val startPadding = if (index == 0) {
            0.dp
        } else {
            // Two neighbours end up 16.dp apart, 8.dp end padding from one plus 8.dp start padding
            // from the next.
            8.dp
        }
        // The end edge is judged against carouselItem.nestedItems, not items; with 3 nested items
        // only index 2 gets 0.dp.
        val endPadding = if (index == carouselItem.nestedItems.size - 1) {
            0.dp
        } else {
            8.dp
        }

        val modifier = Modifier.then(
            Modifier
                .padding(
                    start = startPadding,
                    top = 0.dp,
                    end = endPadding,
                    bottom = 0.dp,
                ),
        )
        Box(modifier = modifier) {
            gridItem.toGridComponent(injector)
        }
    }
}
