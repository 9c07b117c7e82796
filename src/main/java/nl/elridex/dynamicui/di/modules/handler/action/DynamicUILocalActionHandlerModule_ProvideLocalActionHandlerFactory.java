/*
 * Assembles the single local action handler from eighteen specialised handlers, one per kind of
 * local action, such as input changes, dialog dismissal, alerts, refreshes and gallery opening.
 * Each handler comes from its own provider, and the constructor and create() merely store those
 * providers, so nothing is built until get() runs. get() resolves all eighteen on every call and
 * passes them, in a fixed order, to the module's provider method, whose non-null result is
 * returned. Five of the input types are the same types that other factories in this package
 * produce: the IME button, intent, gallery, notification and refresh handlers.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.LocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitBarcodeScanActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitWithDebounceActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.DebugOptionActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.DialogDismissedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.FilterActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.FocusCompletedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputChangeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputErrorDisplayedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.InputIMEActionButtonPressedActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.IntentActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.OpenGalleryActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.PermissibleNotificationActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.RefreshLocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.SetLoadingStateActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.SetValuesLocalActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowAlertActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowScreenAnimationActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.local.ThemedLoaderClickActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory implements Factory<LocalActionHandler> {
  /**
   * The module that owns provideLocalActionHandler, which does the real combining of the eighteen
   * handlers; this class never inspects the handlers, it only forwards them.
   */
  private final DynamicUILocalActionHandlerModule module;

  /**
   * The providers are listed alphabetically by handler type, and the same order is used in the
   * constructor, create(), get() and the static provide method. Every handler type is distinct, so
   * if two arguments are swapped in any of these lists the code fails to type-check instead of
   * silently wiring a handler to the wrong parameter.
   */
  private final Provider<AutoSubmitBarcodeScanActionHandler> autoSubmitBarcodeScanActionHandlerProvider;

  private final Provider<AutoSubmitWithDebounceActionHandler> autoSubmitWithDebounceActionHandlerProvider;

  private final Provider<DebugOptionActionHandler> debugOptionActionHandlerProvider;

  private final Provider<DialogDismissedActionHandler> dialogDismissedActionHandlerProvider;

  private final Provider<FilterActionHandler> filterActionHandlerProvider;

  private final Provider<FocusCompletedActionHandler> focusCompletedActionHandlerProvider;

  private final Provider<InputChangeActionHandler> inputChangeActionHandlerProvider;

  private final Provider<InputErrorDisplayedActionHandler> inputErrorDisplayedActionHandlerProvider;

  /**
   * This is the type that
   * DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory
   * produces. Which provider is actually plugged in here is decided by whoever calls the
   * constructor or create().
   */
  private final Provider<InputIMEActionButtonPressedActionHandler> inputIMEActionButtonPressedActionHandlerProvider;

  private final Provider<IntentActionHandler> intentActionHandlerProvider;

  private final Provider<OpenGalleryActionHandler> openGalleryActionHandlerProvider;

  private final Provider<PermissibleNotificationActionHandler> permissibleNotificationActionHandlerProvider;

  private final Provider<RefreshLocalActionHandler> refreshLocalActionHandlerProvider;

  private final Provider<SetLoadingStateActionHandler> setLoadingStateActionHandlerProvider;

  private final Provider<SetValuesLocalActionHandler> setValuesLocalActionHandlerProvider;

  private final Provider<ShowAlertActionHandler> showAlertActionHandlerProvider;

  private final Provider<ShowScreenAnimationActionHandler> showScreenAnimationActionHandlerProvider;

  /**
   * This is the last of the eighteen providers. Adding a handler means adding a field here plus a
   * matching parameter and argument in the constructor, create(), get() and the static provide
   * method, and the module method must accept it at the same position.
   */
  private final Provider<ThemedLoaderClickActionHandler> themedLoaderClickActionHandlerProvider;

  /**
   * Stores the providers without calling them, so building this factory does not build any
   * handler. A failure in any handler's construction surfaces only when get() runs.
   */
  public DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<AutoSubmitBarcodeScanActionHandler> autoSubmitBarcodeScanActionHandlerProvider,
      Provider<AutoSubmitWithDebounceActionHandler> autoSubmitWithDebounceActionHandlerProvider,
      Provider<DebugOptionActionHandler> debugOptionActionHandlerProvider,
      Provider<DialogDismissedActionHandler> dialogDismissedActionHandlerProvider,
      Provider<FilterActionHandler> filterActionHandlerProvider,
      Provider<FocusCompletedActionHandler> focusCompletedActionHandlerProvider,
      Provider<InputChangeActionHandler> inputChangeActionHandlerProvider,
      Provider<InputErrorDisplayedActionHandler> inputErrorDisplayedActionHandlerProvider,
      Provider<InputIMEActionButtonPressedActionHandler> inputIMEActionButtonPressedActionHandlerProvider,
      Provider<IntentActionHandler> intentActionHandlerProvider,
      Provider<OpenGalleryActionHandler> openGalleryActionHandlerProvider,
      Provider<PermissibleNotificationActionHandler> permissibleNotificationActionHandlerProvider,
      Provider<RefreshLocalActionHandler> refreshLocalActionHandlerProvider,
      Provider<SetLoadingStateActionHandler> setLoadingStateActionHandlerProvider,
      Provider<SetValuesLocalActionHandler> setValuesLocalActionHandlerProvider,
      Provider<ShowAlertActionHandler> showAlertActionHandlerProvider,
      Provider<ShowScreenAnimationActionHandler> showScreenAnimationActionHandlerProvider,
      Provider<ThemedLoaderClickActionHandler> themedLoaderClickActionHandlerProvider) {
    this.module = module;
    this.autoSubmitBarcodeScanActionHandlerProvider = autoSubmitBarcodeScanActionHandlerProvider;
    this.autoSubmitWithDebounceActionHandlerProvider = autoSubmitWithDebounceActionHandlerProvider;
    this.debugOptionActionHandlerProvider = debugOptionActionHandlerProvider;
    this.dialogDismissedActionHandlerProvider = dialogDismissedActionHandlerProvider;
    this.filterActionHandlerProvider = filterActionHandlerProvider;
    this.focusCompletedActionHandlerProvider = focusCompletedActionHandlerProvider;
    this.inputChangeActionHandlerProvider = inputChangeActionHandlerProvider;
    this.inputErrorDisplayedActionHandlerProvider = inputErrorDisplayedActionHandlerProvider;
    this.inputIMEActionButtonPressedActionHandlerProvider = inputIMEActionButtonPressedActionHandlerProvider;
    this.intentActionHandlerProvider = intentActionHandlerProvider;
    this.openGalleryActionHandlerProvider = openGalleryActionHandlerProvider;
    this.permissibleNotificationActionHandlerProvider = permissibleNotificationActionHandlerProvider;
    this.refreshLocalActionHandlerProvider = refreshLocalActionHandlerProvider;
    this.setLoadingStateActionHandlerProvider = setLoadingStateActionHandlerProvider;
    this.setValuesLocalActionHandlerProvider = setValuesLocalActionHandlerProvider;
    this.showAlertActionHandlerProvider = showAlertActionHandlerProvider;
    this.showScreenAnimationActionHandlerProvider = showScreenAnimationActionHandlerProvider;
    // Every field is final, so a factory's wiring is fixed once the constructor returns.
    this.themedLoaderClickActionHandlerProvider = themedLoaderClickActionHandlerProvider;
  }

  @Override
  public LocalActionHandler get() {
    // Calls all eighteen providers on each invocation, including handlers a given action never
    // uses, evaluating them left to right from the barcode handler to the themed-loader handler.
    // An exception from any provider aborts the call before the module method runs. No instance is
    // cached here, so each get() reaches provideLocalActionHandler again.
    return provideLocalActionHandler(module, autoSubmitBarcodeScanActionHandlerProvider.get(), autoSubmitWithDebounceActionHandlerProvider.get(), debugOptionActionHandlerProvider.get(), dialogDismissedActionHandlerProvider.get(), filterActionHandlerProvider.get(), focusCompletedActionHandlerProvider.get(), inputChangeActionHandlerProvider.get(), inputErrorDisplayedActionHandlerProvider.get(), inputIMEActionButtonPressedActionHandlerProvider.get(), intentActionHandlerProvider.get(), openGalleryActionHandlerProvider.get(), permissibleNotificationActionHandlerProvider.get(), refreshLocalActionHandlerProvider.get(), setLoadingStateActionHandlerProvider.get(), setValuesLocalActionHandlerProvider.get(), showAlertActionHandlerProvider.get(), showScreenAnimationActionHandlerProvider.get(), themedLoaderClickActionHandlerProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same eighteen providers in the same
   * order.
   */
  public static DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<AutoSubmitBarcodeScanActionHandler> autoSubmitBarcodeScanActionHandlerProvider,
      Provider<AutoSubmitWithDebounceActionHandler> autoSubmitWithDebounceActionHandlerProvider,
      Provider<DebugOptionActionHandler> debugOptionActionHandlerProvider,
      Provider<DialogDismissedActionHandler> dialogDismissedActionHandlerProvider,
      Provider<FilterActionHandler> filterActionHandlerProvider,
      Provider<FocusCompletedActionHandler> focusCompletedActionHandlerProvider,
      Provider<InputChangeActionHandler> inputChangeActionHandlerProvider,
      Provider<InputErrorDisplayedActionHandler> inputErrorDisplayedActionHandlerProvider,
      Provider<InputIMEActionButtonPressedActionHandler> inputIMEActionButtonPressedActionHandlerProvider,
      Provider<IntentActionHandler> intentActionHandlerProvider,
      Provider<OpenGalleryActionHandler> openGalleryActionHandlerProvider,
      Provider<PermissibleNotificationActionHandler> permissibleNotificationActionHandlerProvider,
      Provider<RefreshLocalActionHandler> refreshLocalActionHandlerProvider,
      Provider<SetLoadingStateActionHandler> setLoadingStateActionHandlerProvider,
      Provider<SetValuesLocalActionHandler> setValuesLocalActionHandlerProvider,
      Provider<ShowAlertActionHandler> showAlertActionHandlerProvider,
      Provider<ShowScreenAnimationActionHandler> showScreenAnimationActionHandlerProvider,
      Provider<ThemedLoaderClickActionHandler> themedLoaderClickActionHandlerProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideLocalActionHandlerFactory(module, autoSubmitBarcodeScanActionHandlerProvider, autoSubmitWithDebounceActionHandlerProvider, debugOptionActionHandlerProvider, dialogDismissedActionHandlerProvider, filterActionHandlerProvider, focusCompletedActionHandlerProvider, inputChangeActionHandlerProvider, inputErrorDisplayedActionHandlerProvider, inputIMEActionButtonPressedActionHandlerProvider, intentActionHandlerProvider, openGalleryActionHandlerProvider, permissibleNotificationActionHandlerProvider, refreshLocalActionHandlerProvider, setLoadingStateActionHandlerProvider, setValuesLocalActionHandlerProvider, showAlertActionHandlerProvider, showScreenAnimationActionHandlerProvider, themedLoaderClickActionHandlerProvider);
  }

  /**
   * Usable without providers when all eighteen handlers are already at hand; it passes them
   * straight to the module in parameter order.
   */
  public static LocalActionHandler provideLocalActionHandler(
      DynamicUILocalActionHandlerModule instance,
      AutoSubmitBarcodeScanActionHandler autoSubmitBarcodeScanActionHandler,
      AutoSubmitWithDebounceActionHandler autoSubmitWithDebounceActionHandler,
      DebugOptionActionHandler debugOptionActionHandler,
      DialogDismissedActionHandler dialogDismissedActionHandler,
      FilterActionHandler filterActionHandler,
      FocusCompletedActionHandler focusCompletedActionHandler,
      InputChangeActionHandler inputChangeActionHandler,
      InputErrorDisplayedActionHandler inputErrorDisplayedActionHandler,
      InputIMEActionButtonPressedActionHandler inputIMEActionButtonPressedActionHandler,
      IntentActionHandler intentActionHandler, OpenGalleryActionHandler openGalleryActionHandler,
      PermissibleNotificationActionHandler permissibleNotificationActionHandler,
      RefreshLocalActionHandler refreshLocalActionHandler,
      SetLoadingStateActionHandler setLoadingStateActionHandler,
      SetValuesLocalActionHandler setValuesLocalActionHandler,
      ShowAlertActionHandler showAlertActionHandler,
      ShowScreenAnimationActionHandler showScreenAnimationActionHandler,
      ThemedLoaderClickActionHandler themedLoaderClickActionHandler) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so callers of get() never receive a null LocalActionHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalActionHandler(autoSubmitBarcodeScanActionHandler, autoSubmitWithDebounceActionHandler, debugOptionActionHandler, dialogDismissedActionHandler, filterActionHandler, focusCompletedActionHandler, inputChangeActionHandler, inputErrorDisplayedActionHandler, inputIMEActionButtonPressedActionHandler, intentActionHandler, openGalleryActionHandler, permissibleNotificationActionHandler, refreshLocalActionHandler, setLoadingStateActionHandler, setValuesLocalActionHandler, showAlertActionHandler, showScreenAnimationActionHandler, themedLoaderClickActionHandler));
  }
}
