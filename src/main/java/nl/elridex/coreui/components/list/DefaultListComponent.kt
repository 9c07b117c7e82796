/*
 * Renders a DefaultComponentViewState as a list row inside SurfaceDecoration, which passes top and
 * bottom padding into the content lambda. A click sends the view state's action to actionHandler,
 * and the row's padding has zero start and the default horizontal margin at the end.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.DefaultComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.DefaultComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
public fun DefaultListComponent(
    viewState: DefaultComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Remembered per viewState, so DefaultComponent gets the same lambda across recompositions;
    // when action is null the click does nothing.
    val onClick: () -> Unit = remember(viewState) { { viewState.action?.let { actionHandler.invoke(it) } } }
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        val horizontalMargin = dimensionResource(id = R.dimen.default_horizontal_margin)
        // Rebuilt only when SurfaceDecoration supplies new top or bottom values; for example, top
        // 8.dp and bottom 0.dp give start 0.dp, top 8.dp, end horizontalMargin and bottom 0.dp.
        val paddingValues = remember(top, bottom) {
            PaddingValues(
                start = 0.dp,
                top = top,
                end = horizontalMargin,
                bottom = bottom,
            )
        }
        DefaultComponent(
            paddingValues = paddingValues,
            viewState = viewState,
            onClick = onClick,
        )
    }
}
