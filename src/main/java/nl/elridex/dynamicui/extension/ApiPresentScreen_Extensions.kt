/*
 * Converts screen-presentation actions into fragment arguments and view events for the dynamic UI.
 * Remote actions carry a URL, while embedded ones carry a screen id with optional reference data;
 * both feed one private mapper that picks push, modal or pop from the action's presentation style.
 * A separate helper pulls a shipment key out of remote reroute URLs.
 */
package nl.elridex.dynamicui.extension

import android.net.Uri
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ScreenPresentationStyle
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent

internal fun Action.PresentScreenRemote.toDynamicUIFragmentArguments() = DynamicUIArguments.FragmentArguments(
    title = title,
    featureArgs = DynamicUIFeatureArgs.Remote(url = url),
    startFlow = startFlow,
    deeplinkId = deeplinkId,
    dismissAlert = dismissAlert,
    navigationButton = navigationButton,
)

internal fun Action.PresentScreenRemote.toDynamicUIPresentScreenEvent() =
    toDynamicUIFragmentArguments().toDynamicUIPresentScreenEvent(presentationStyle)

internal fun Action.PresentScreenEmbedded.toDynamicUIPresentScreenEvent() =
    toDynamicUIFragmentArguments().toDynamicUIPresentScreenEvent(presentationStyle)

private fun DynamicUIArguments.FragmentArguments.toDynamicUIPresentScreenEvent(presentationStyle: ScreenPresentationStyle?) =
    when (presentationStyle.orDefault) {
        ScreenPresentationStyle.Push -> DynamicUIViewEvent.ViewEvent.PresentScreen.Push(this)
        ScreenPresentationStyle.Modal -> DynamicUIViewEvent.ViewEvent.PresentScreen.Modal(this)
        ScreenPresentationStyle.Pop -> DynamicUIViewEvent.ViewEvent.PresentScreen.Pop(this)
    }

/**
 * Title and URL are null when the action has no reference; the screen id always comes from the
 * embedded screen.
 */
internal fun Action.PresentScreenEmbedded.toDynamicUIFragmentArguments() =
    DynamicUIArguments.FragmentArguments(
        title = reference?.title,
        featureArgs = DynamicUIFeatureArgs.Local(screenId = screen.id, url = reference?.url),
        startFlow = startFlow,
        deeplinkId = deeplinkId,
        dismissAlert = dismissAlert,
        navigationButton = navigationButton,
    )

internal fun Action.PresentScreenRemote.toShipmentKey() =
    Uri.parse(url).extractShipmentKey()

/**
 * Matches only the path api/screen/reroute, with or without a leading slash; a path of
 * /api/screen/reroute with shipmentKey=abc gives ShipmentKey("abc"), and a missing parameter or
 * any other path gives null.
 */
private fun Uri.extractShipmentKey() = if (path?.removePrefix("/") == "api/screen/reroute") {
    getQueryParameter("shipmentKey")?.let { ShipmentKey(it) }
} else {
    null
}

/**
 * A screen without a presentation style is pushed.
 */
private val ScreenPresentationStyle?.orDefault: ScreenPresentationStyle
    get() = this ?: ScreenPresentationStyle.Push
