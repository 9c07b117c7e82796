/*
 * Provides two grid-cell composables that wrap a compact or a regular letter view in the shared
 * SurfaceDecoration. Both take the same layout properties, image loader, action handler and
 * on-appear config. The decoration receives the handler and config, while the inner letter view
 * gets the view state and loader. When the letter view's callback fires, the cell sends the view
 * state's own action to that same handler. The two functions differ only in the view-state type
 * and the inner component.
 */
package nl.elridex.coreui.components.grid

import androidx.compose.runtime.Composable
import nl.elridex.coreui.components.base.CompactLetterComponent
import nl.elridex.coreui.components.base.RegularLetterComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.grid.LetterCompactComponentViewState
import nl.elridex.coreui.model.viewstate.component.grid.LetterComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun CompactLetterGridComponent(
    viewState: LetterCompactComponentViewState,
    layoutProperties: LayoutProperties.GridItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) {
        CompactLetterComponent(
            viewState = viewState,
            elriDexImageLoader = elriDexImageLoader,
        ) {
            // The callback forwards viewState.action, so the dispatched action comes from the
            // state and not from the letter view.
            actionHandler(viewState.action)
        }
    }
}

@Composable
fun RegularLetterGridComponent(
    viewState: LetterComponentViewState,
    layoutProperties: LayoutProperties.GridItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) {
        RegularLetterComponent(
            viewState = viewState,
            elriDexImageLoader = elriDexImageLoader,
        ) {
            // This does the same forwarding as the compact cell, using the regular view state's
            // action.
            actionHandler(viewState.action)
        }
    }
}
