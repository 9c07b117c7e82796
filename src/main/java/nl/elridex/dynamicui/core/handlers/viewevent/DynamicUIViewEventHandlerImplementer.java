/*
 * Declares the callbacks an implementer supplies so that dynamic UI view events can be acted on.
 * Some callbacks receive the specific event object, others receive only the values they need or
 * nothing at all. None has a default body, so every implementer must provide all ten.
 */
package nl.elridex.dynamicui.core.handlers.viewevent;

import nl.elridex.coreui.model.DomainAlert;
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent;

public interface DynamicUIViewEventHandlerImplementer {
    void handleAlert(DomainAlert alert);

    void handleCopyText(String message, String text);

    void handleDismissScreen(DynamicUIViewEvent.ViewEvent.OnDismissScreen event);

    void handleOnScrollToTop();

    void handleOnShowSnow();

    void handleOnSwipeActivationThresholdReached();

    void handlePresentActions(DynamicUIViewEvent.ViewEvent.OnPresentActions event);

    void handleScreenOptions(DynamicUIViewEvent.ViewEvent.OnScreenOptions event);

    void handleShareIntent(DynamicUIViewEvent.ViewEvent.OnShareIntent event);

    void handleShowScreenAnimation(DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation event);
}
