/*
 * Renders a timeframe list item by passing its layout, action handler and appear config to
 * SurfaceDecoration, which supplies top and bottom padding. The timeframe content then adds the
 * shared horizontal screen padding on both sides.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.TimeframeComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.TimeframeComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * Top and bottom come from the decoration's content lambda, while start and end both read
 * R.dimen.screen_padding, so the side insets change only through that dimension resource.
 */
@Composable
@Suppress("CommentOverPrivateProperty")
fun TimeframeListComponent(
    viewState: TimeframeComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) =
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
        content = { top, bottom ->
            TimeframeComponent(
                contentPadding =
                PaddingValues(
                    start = dimensionResource(id = R.dimen.screen_padding),
                    top = top,
                    end = dimensionResource(id = R.dimen.screen_padding),
                    bottom = bottom,
                ),
                viewState = viewState,
            )
        },
    )
