/*
 * Renders a trip-information list item inside SurfaceDecoration, which takes the layout
 * properties, action handler and appear config and hands back top and bottom padding for the inner
 * content.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import nl.elridex.coreui.components.base.TripInformationComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.TripInformationComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * Only the decoration's vertical padding is passed on; start and end default to zero, leaving
 * horizontal insets to TripInformationComponent.
 */
@Composable
@Suppress("CommentOverPrivateProperty")
fun TripInformationListComponent(
    viewState: TripInformationComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) =
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
        content = { top, bottom ->
            TripInformationComponent(
                viewState = viewState,
                paddingValues = PaddingValues(top = top, bottom = bottom),
            )
        },
    )
