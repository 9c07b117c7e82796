/*
 * Returns a SelectTabActionHandler built by the module from a ViewEventRepository. The repository
 * is taken from its provider on each get(), and no handler is kept between calls.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.SelectTabActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory implements Factory<SelectTabActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public SelectTabActionHandler get() {
    // The provider is queried every time, so repeated calls may share a repository or receive
    // different ones, depending entirely on that provider.
    return provideSelectTabActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Static alternative to the constructor, taking the same two arguments.
    return new DynamicUIDomainActionHandlerModule_ProvideSelectTabActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static SelectTabActionHandler provideSelectTabActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    // Guarantees a non-null result: a null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectTabActionHandler(viewEventRepository));
  }
}
