/*
 * Supplies DynamicUIArguments.FragmentArguments by fetching the DynamicUIFragment from its
 * provider and passing it to DynamicUICoreModule.provideArguments. Every get repeats that fragment
 * lookup and module call, and a null result from the module fails at once instead of reaching the
 * caller.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

public final class DynamicUICoreModule_ProvideArgumentsFactory implements Factory<DynamicUIArguments.FragmentArguments> {
  private final DynamicUICoreModule module;

  private final Provider<DynamicUIFragment> fragmentProvider;

  public DynamicUICoreModule_ProvideArgumentsFactory(DynamicUICoreModule module,
      Provider<DynamicUIFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DynamicUIArguments.FragmentArguments get() {
    // The fragment is resolved at call time, not at construction, so this factory can exist before
    // any fragment is available.
    return provideArguments(module, fragmentProvider.get());
  }

  public static DynamicUICoreModule_ProvideArgumentsFactory create(DynamicUICoreModule module,
      Provider<DynamicUIFragment> fragmentProvider) {
    return new DynamicUICoreModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  /**
   * Static form that takes the fragment directly rather than its provider, for callers that
   * already hold one.
   */
  public static DynamicUIArguments.FragmentArguments provideArguments(DynamicUICoreModule instance,
      DynamicUIFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
