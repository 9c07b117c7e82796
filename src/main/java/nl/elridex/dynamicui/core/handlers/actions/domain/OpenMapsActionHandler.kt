/*
 * Forwards an open-maps action to the view. The action's destination is first converted with
 * toLatLng, so the event carries coordinates rather than the domain destination object.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.coreui.model.toLatLng
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class OpenMapsActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.OpenMaps) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnOpenMaps(action.destination.toLatLng()))
    }
}
