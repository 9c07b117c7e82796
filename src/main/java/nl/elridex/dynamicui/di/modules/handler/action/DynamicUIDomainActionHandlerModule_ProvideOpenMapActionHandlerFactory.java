/*
 * Supplies an OpenMapsActionHandler by taking a ViewEventRepository from its provider and handing
 * it to the module's provideOpenMapActionHandler method. create builds the factory, get resolves
 * the dependency on each call, and the static method makes the module call with a null check.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenMapsActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory implements Factory<OpenMapsActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public OpenMapsActionHandler get() {
    // The repository provider is queried on every call and nothing is cached here, so sharing one
    // instance is up to the module or an outer scope.
    return provideOpenMapActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideOpenMapActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static OpenMapsActionHandler provideOpenMapActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenMapActionHandler(viewEventRepository));
  }
}
