/*
 * Supplies an AddToCalendarActionHandler by resolving a ViewEventRepository from its provider and
 * handing it to DynamicUIDomainActionHandlerModule.provideAddToCalendarActionHandler. The provider
 * is read anew on every get(), and the static provideAddToCalendarActionHandler rejects a null
 * result from the module.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.AddToCalendarActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory implements Factory<AddToCalendarActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call reads the repository provider again and asks the module for
   * a handler again.
   */
  @Override
  public AddToCalendarActionHandler get() {
    return provideAddToCalendarActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideAddToCalendarActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
   * of letting null reach the injection sites.
   */
  public static AddToCalendarActionHandler provideAddToCalendarActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToCalendarActionHandler(viewEventRepository));
  }
}
