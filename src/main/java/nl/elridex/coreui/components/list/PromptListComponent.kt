/*
 * Shows a prompt with one or two buttons as a list item inside SurfaceDecoration. The decoration
 * supplies the top and bottom padding, and the start and end sides use screen_padding. Button
 * clicks are turned into calls to the same actionHandler that the decoration receives.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.PromptComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.PromptComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun PromptListComponent(
    viewState: PromptComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The primary click always dispatches primaryButton.action. The secondary button may be
    // absent. When secondaryButton is null, the secondary listener still exists but does nothing,
    // so no action reaches actionHandler.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { top, bottom ->
        PromptComponent(
            viewState = viewState,
            primaryClickListener = { actionHandler(viewState.primaryButton.action) },
            secondaryClickListener = { viewState.secondaryButton?.let { actionHandler(it.action) } },
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = top,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottom,
            ),
        )
    }
}
