/*
 * Lists twelve callbacks, one per kind of dynamic UI view event, ranging from screen animation and
 * share intents to login, logout and scroll-to-top. Some take the event object from
 * DynamicUIViewEvent.ViewEvent, others only extracted values such as a title and text or a
 * DomainAlert, and several take nothing at all.
 */
package nl.elridex.dynamicui.core;

import nl.elridex.coreui.model.DomainAlert;

/**
 * Interface implemented by classes that want to react to dynamic UI view events.
 */
public interface DynamicUIViewEventHandlerImplementer {
    void handleShowScreenAnimation(DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation viewEvent);
    void handleScreenOptions(DynamicUIViewEvent.ViewEvent.OnScreenOptions viewEvent);
    void handleShareIntent(DynamicUIViewEvent.ViewEvent.OnShareIntent viewEvent);
    void handleOnShowSnow();
    void handleDismissScreen(DynamicUIViewEvent.ViewEvent.OnDismissScreen onDismissScreen);
    void handleCopyText(String title, String text);
    void handleAlert(DomainAlert alert);
    void handleLogout();
    void handleOnScrollToTop();
    void handlePresentActions(DynamicUIViewEvent.ViewEvent.OnPresentActions viewEvent);
    void handleOnSwipeActivationThresholdReached();
    void handleLogin(DynamicUIViewEvent.ViewEvent.OnLogin onLogin);
}
