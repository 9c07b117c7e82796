/*
 * Supplies a FilterActionHandler built from three collaborators: the filter state repository, the
 * input state repository and the view event repository. They are passed to
 * DynamicUILocalActionHandlerModule. The factory stores one provider per collaborator and resolves
 * none of them until get(). get() then queries all three from left to right and forwards them
 * through the static provide method. That method calls the module and rejects a null handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.FilterActionHandler;
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory implements Factory<FilterActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Resolved first in get(); if it throws, the other two providers are not queried.
   */
  private final Provider<FilterStateRepository> filterStateRepositoryProvider;

  /**
   * Resolved second, between the filter state and view event providers.
   */
  private final Provider<InputStateRepository> inputStateRepositoryProvider;

  /**
   * Resolved last on every get().
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<FilterStateRepository> filterStateRepositoryProvider,
      Provider<InputStateRepository> inputStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Stores references only; no provider is called during construction.
    this.module = module;
    this.filterStateRepositoryProvider = filterStateRepositoryProvider;
    this.inputStateRepositoryProvider = inputStateRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public FilterActionHandler get() {
    // All three providers are queried again on every call, so each handler request sees the values
    // they supply at that time.
    return provideFilterActionHandler(module, filterStateRepositoryProvider.get(), inputStateRepositoryProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<FilterStateRepository> filterStateRepositoryProvider,
      Provider<InputStateRepository> inputStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Equivalent to the constructor with the same arguments.
    return new DynamicUILocalActionHandlerModule_ProvideFilterActionHandlerFactory(module, filterStateRepositoryProvider, inputStateRepositoryProvider, viewEventRepositoryProvider);
  }

  public static FilterActionHandler provideFilterActionHandler(
      DynamicUILocalActionHandlerModule module, FilterStateRepository filterStateRepository,
      InputStateRepository inputStateRepository, ViewEventRepository viewEventRepository) {
    // The arguments keep the order filter state, input state, view event, matching the module
    // method's parameters. A null return from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFilterActionHandler(filterStateRepository, inputStateRepository, viewEventRepository));
  }
}
