/*
 * Turns an open-gallery local action into an OnOpenGallery view event that carries the action's
 * image, for the view layer to handle.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class OpenGalleryActionHandler(private val viewEventRepository: ViewEventRepository) {
    operator fun invoke(action: LocalAction.OpenGallery) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnOpenGallery(image = action.image))
    }
}
