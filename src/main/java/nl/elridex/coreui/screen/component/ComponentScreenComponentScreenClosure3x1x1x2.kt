/*
 * Draws one cell of a lazy grid for a layout screen, choosing a wrapper from the cell's position.
 * Without a visible header, the first cell stacks a status-bar-padded spacer above its item in a
 * full-width Column, the last cell of layoutScreen.items stacks ComponentScreenBottomSpacer below
 * it, and any other cell draws its item directly through injector.
 */
package nl.elridex.coreui.screen.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.layout.LayoutItem
import nl.elridex.coreui.layout.LayoutScreen

internal class ComponentScreenComponentScreenClosure3x1x1x2(
    private val isHeaderVisible: Boolean,
    private val index: Int,
    private val layoutScreen: LayoutScreen,
    private val layoutItem: LayoutItem,
    private val injector: UiBuilderInjector,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // With a single item and no header, index 0 is also the last index, but this branch is
        // checked first, so that cell gets no bottom spacer.
        if (!isHeaderVisible && index == 0) {
            // Without a header the first item has to stay clear of the status bar
            val modifier = Modifier.then(
                Modifier
                    .fillMaxWidth(),
            )
            Column(modifier = modifier) {
                Spacer(Modifier.statusBarsPadding())
                layoutItem.toComposableComponent(injector)
            }
        } else if (index == layoutScreen.items.lastIndex) {
            val modifier = Modifier.then(
                Modifier.fillMaxWidth(),
            )
            Column(modifier = modifier) {
                layoutItem.toComposableComponent(injector)
                ComponentScreenBottomSpacer()
            }
        } else {
            layoutItem.toComposableComponent(injector)
        }
    }
}
