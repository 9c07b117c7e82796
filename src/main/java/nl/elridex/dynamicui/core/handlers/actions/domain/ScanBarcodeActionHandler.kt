/*
 * Forwards a barcode-scan action unchanged to the view layer by wrapping it in an open-scanner
 * view event and emitting it.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class ScanBarcodeActionHandler(
    private val viewEventRepository: ViewEventRepository
) {
    operator fun invoke(
        action: Action.ScanBarcode
    ) {
        val event = DynamicUIViewEvent.ViewEvent.OnOpenScanner(action)
        viewEventRepository.emit(viewEvent = event)
    }
}
