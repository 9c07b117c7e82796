/*
 * Supplies a ViewModelStateRepository from three inputs: fragment arguments, a
 * SavedStateRepository and a ViewEventRepository. get() resolves all three providers in that order
 * and hands them to DynamicUIStateModule.provideViewModelStateRepository. The result is returned
 * only if non-null. The saved-state input itself requires the DynamicUIFragment, so this binding
 * depends on the fragment being present.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;

public final class DynamicUIStateModule_ProvideViewModelStateRepositoryFactory implements Factory<ViewModelStateRepository> {
  private final DynamicUIStateModule module;

  /**
   * Yields the DynamicUIArguments.FragmentArguments, the same type the view-state repository
   * factory takes as screen arguments.
   */
  private final Provider<DynamicUIArguments.FragmentArguments> argumentsProvider;

  /**
   * Resolved through its own factory from the fragment, so asking for it can trigger that
   * construction.
   */
  private final Provider<SavedStateRepository> savedStateRepositoryProvider;

  /**
   * Supplies the ViewEventRepository handed to the module alongside the arguments and saved state.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIStateModule_ProvideViewModelStateRepositoryFactory(DynamicUIStateModule module,
      Provider<DynamicUIArguments.FragmentArguments> argumentsProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
    this.savedStateRepositoryProvider = savedStateRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ViewModelStateRepository get() {
    // Left-to-right evaluation resolves the arguments first, then the saved state, then the view
    // events on each call.
    return provideViewModelStateRepository(module, argumentsProvider.get(), savedStateRepositoryProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideViewModelStateRepositoryFactory create(
      DynamicUIStateModule module,
      Provider<DynamicUIArguments.FragmentArguments> argumentsProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIStateModule_ProvideViewModelStateRepositoryFactory(module, argumentsProvider, savedStateRepositoryProvider, viewEventRepositoryProvider);
  }

  public static ViewModelStateRepository provideViewModelStateRepository(DynamicUIStateModule instance,
      DynamicUIArguments.FragmentArguments arguments, SavedStateRepository savedStateRepository,
      ViewEventRepository viewEventRepository) {
    // Throws NullPointerException if the module returns null for these inputs.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStateRepository(arguments, savedStateRepository, viewEventRepository));
  }
}
