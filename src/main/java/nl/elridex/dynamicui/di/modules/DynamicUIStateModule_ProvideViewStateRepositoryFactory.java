/*
 * Supplies a ViewStateRepository from fragment arguments and ViewModelMessages. get() resolves
 * both providers, arguments first, and passes them to
 * DynamicUIStateModule.provideViewStateRepository. A null result is rejected. The repository feeds
 * both the view-state StateFlow binding and the loading-state repository.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIStateModule_ProvideViewStateRepositoryFactory implements Factory<ViewStateRepository> {
  private final DynamicUIStateModule module;

  /**
   * Yields DynamicUIArguments.FragmentArguments, which the module receives as screenArguments.
   */
  private final Provider<DynamicUIArguments.FragmentArguments> screenArgumentsProvider;

  /**
   * Shares the ViewModelMessages type with the loading-state repository factory.
   */
  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  public DynamicUIStateModule_ProvideViewStateRepositoryFactory(DynamicUIStateModule module,
      Provider<DynamicUIArguments.FragmentArguments> screenArgumentsProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    this.module = module;
    this.screenArgumentsProvider = screenArgumentsProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
  }

  @Override
  public ViewStateRepository get() {
    // Both providers are queried on every call, in argument order; this factory does no caching.
    return provideViewStateRepository(module, screenArgumentsProvider.get(), viewModelMessagesProvider.get());
  }

  public static DynamicUIStateModule_ProvideViewStateRepositoryFactory create(
      DynamicUIStateModule module,
      Provider<DynamicUIArguments.FragmentArguments> screenArgumentsProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    return new DynamicUIStateModule_ProvideViewStateRepositoryFactory(module, screenArgumentsProvider, viewModelMessagesProvider);
  }

  public static ViewStateRepository provideViewStateRepository(DynamicUIStateModule instance,
      DynamicUIArguments.FragmentArguments screenArguments, ViewModelMessages viewModelMessages) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateRepository(screenArguments, viewModelMessages));
  }
}
