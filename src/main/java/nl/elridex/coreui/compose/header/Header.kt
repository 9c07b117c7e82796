/*
 * Renders a domain Header by switching on its variant, turning each variant into a view state with
 * the optional theme and navigation icon override, and handing it to the matching layout
 * composable with the shared action handler. Four variants draw a layout, and
 * onActionIconTextLaidOut reaches each of those layouts as onNavigationIconClick. An unrecognised
 * variant draws nothing and only writes an error log.
 */
package nl.elridex.coreui.compose.header

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.coreui.model.viewstate.header.toBarHeaderViewState
import nl.elridex.coreui.model.viewstate.header.toFilterHeaderViewState
import nl.elridex.coreui.model.viewstate.header.toSearchHeaderViewState
import nl.elridex.coreui.model.viewstate.header.toShipmentSearchHeaderViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Theme

/**
 * Central composable which orchestrates different header layouts.
 *
 * Delegates each header variant (bar/filter/search/shipment-search) to its dedicated composable.
 */
@Composable
fun Header(
    header: Header,
    theme: Theme?,
    actionHandler: (AnyAction) -> Unit,
    overrideNavigationIcon: HeaderUpNavigationIcon?,
    onActionIconTextLaidOut: ((View) -> Unit)?,
) {
    // Header is modeled as a sealed model; each variant maps to a distinct UI layout.
    when (header) {
        is Header.HeaderBar -> {
            // Only the bar branch replaces a null onActionIconTextLaidOut with a no-op, so
            // BarHeader always receives a callback; remember keeps the same lambda instance across
            // recompositions.
            BarHeader(
                viewState = header.toBarHeaderViewState(
                    icon = overrideNavigationIcon,
                    theme = theme,
                ),
                onNavigationIconClick = onActionIconTextLaidOut ?: remember<(View) -> Unit> { {} },
                actionHandler = actionHandler,
            )
        }
        is Header.HeaderFilter -> {
            // The filter view state is built from the icon override alone, with no theme, and a
            // null callback is passed on unchanged.
            FilterHeader(
                viewState = header.toFilterHeaderViewState(overrideNavigationIcon),
                onNavigationIconClick = onActionIconTextLaidOut,
                actionHandler = actionHandler,
            )
        }
        is Header.HeaderSearch -> {
            // Search is the only other variant that takes the theme, passed here together with the
            // icon override.
            SearchHeader(
                viewState = header.toSearchHeaderViewState(
                    theme = theme,
                    icon = overrideNavigationIcon,
                ),
                onNavigationIconClick = onActionIconTextLaidOut,
                actionHandler = actionHandler,
            )
        }
        is Header.HeaderShipmentSearch -> {
            // Like filter, shipment search gets only the icon override and no theme.
            ShipmentSearchHeader(
                viewState = header.toShipmentSearchHeaderViewState(
                    icon = overrideNavigationIcon,
                ),
                onNavigationIconClick = onActionIconTextLaidOut,
                actionHandler = actionHandler,
            )
        }
        // Fallback for unknown header types: logs an error and renders nothing.
        is Header.UnknownHeader -> {
            // A fresh Exception is passed so the log entry carries a stack trace, and the message
            // names the runtime class of the header.
            ElriDexLogger.error(
                tag = "Header",
                throwable = Exception(),
            ) { "Unable to build unknown header: ${header::class.java.name}" }
        }
    }
}
