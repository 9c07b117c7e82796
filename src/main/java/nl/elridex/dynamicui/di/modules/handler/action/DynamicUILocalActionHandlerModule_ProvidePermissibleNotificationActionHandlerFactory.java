/*
 * Supplies the permissible notification handler. It takes an action repository, a view event
 * repository, a notification update service and view-model messages from four providers and passes
 * them to the module's provider method. It is the only factory among these that depends on a type
 * from outside the dynamicui packages: NotificationUpdateService from the app's notifications
 * package. The constructor and create() store the providers untouched, get() resolves them, and
 * the static method rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.PermissibleNotificationActionHandler;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory implements Factory<PermissibleNotificationActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  /**
   * This service comes from nl.elridex.app.notifications rather than from the dynamic UI core, so
   * whoever builds this factory must supply a provider for that app-level type.
   */
  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  public DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    this.module = module;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
  }

  @Override
  public PermissibleNotificationActionHandler get() {
    // Resolves the providers left to right on every call, action repository first and view-model
    // messages last. An exception from any of them stops the call before the module method runs.
    return providePermissibleNotificationActionHandler(module, actionRepositoryProvider.get(), viewEventRepositoryProvider.get(), notificationUpdateServiceProvider.get(), viewModelMessagesProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    return new DynamicUILocalActionHandlerModule_ProvidePermissibleNotificationActionHandlerFactory(module, actionRepositoryProvider, viewEventRepositoryProvider, notificationUpdateServiceProvider, viewModelMessagesProvider);
  }

  public static PermissibleNotificationActionHandler providePermissibleNotificationActionHandler(
      DynamicUILocalActionHandlerModule instance, ActionRepository actionRepository,
      ViewEventRepository viewEventRepository,
      NotificationUpdateService notificationUpdateService,
      ViewModelMessages viewModelMessages) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure shows up at this provider method instead of at the handler's first use.
    return Preconditions.checkNotNullFromProvides(instance.providePermissibleNotificationActionHandler(actionRepository, viewEventRepository, notificationUpdateService, viewModelMessages));
  }
}
