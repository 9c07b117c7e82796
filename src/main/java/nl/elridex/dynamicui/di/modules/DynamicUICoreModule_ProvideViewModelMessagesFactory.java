/*
 * Produces ViewModelMessages by resolving the DynamicUIFragment from its provider and passing it
 * to DynamicUICoreModule.provideViewModelMessages. Each get repeats the fragment lookup, so the
 * result reflects the fragment that provider returns at that moment.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUICoreModule_ProvideViewModelMessagesFactory implements Factory<ViewModelMessages> {
  private final DynamicUICoreModule module;

  private final Provider<DynamicUIFragment> fragmentProvider;

  public DynamicUICoreModule_ProvideViewModelMessagesFactory(DynamicUICoreModule module,
      Provider<DynamicUIFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelMessages get() {
    // Resolving the fragment inside get lets the factory be built before the fragment is
    // available. A null result from the module is rejected with a NullPointerException.
    return provideViewModelMessages(module, fragmentProvider.get());
  }

  public static DynamicUICoreModule_ProvideViewModelMessagesFactory create(
      DynamicUICoreModule module, Provider<DynamicUIFragment> fragmentProvider) {
    return new DynamicUICoreModule_ProvideViewModelMessagesFactory(module, fragmentProvider);
  }

  public static ViewModelMessages provideViewModelMessages(DynamicUICoreModule instance,
      DynamicUIFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelMessages(fragment));
  }
}
