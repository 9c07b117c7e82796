/*
 * Turns a section header view state into a list row. It builds a click callback that forwards the
 * header button's action, if there is one, to the shared action handler. It then renders
 * SectionHeaderComponent inside SurfaceDecoration, which receives the layout properties, the
 * handler and the on-appear config. SurfaceDecoration's content lambda supplies the top and bottom
 * padding, and both sides use the list item screen padding dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.SectionHeaderComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.SectionHeaderComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
internal fun SectionHeaderListComponent(
    viewState: SectionHeaderComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Only viewState is a remember key, so the same lambda instance survives recompositions until
    // a different view state arrives, even if actionHandler changes.
    val onClick: () -> Unit = remember(viewState) {
        {
            // If button or its action is null, the tap does nothing; onClick itself is never null
            // here.
            viewState.button?.action?.let {
                actionHandler(it)
            }
        }
    }

    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { paddingTop, paddingBottom ->
        SectionHeaderComponent(
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                top = paddingTop,
                end = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                bottom = paddingBottom,
            ),
            viewState = viewState,
            onClick = onClick,
        )
    }
}
