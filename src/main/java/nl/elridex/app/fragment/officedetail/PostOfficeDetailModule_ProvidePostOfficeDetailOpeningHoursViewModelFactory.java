/*
 * Builds a PostOfficeDetailOpeningHoursViewModel each time get is called. It asks the stored
 * PostOfficeDetailModule to create one for the fragment that the fragment provider returns at that
 * moment. The static provide method holds the actual call and the null check, and both get and any
 * outside caller go through it.
 */
package nl.elridex.app.fragment.officedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory implements Factory<PostOfficeDetailOpeningHoursViewModel> {
  public final PostOfficeDetailModule module;

  /**
   * Queried on every get call rather than once at construction, so each view model is built from
   * whatever fragment the provider currently supplies.
   */
  public final Provider<PostOfficeDetailOpeningHoursFragment> fragmentProvider;

  public PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory(
      PostOfficeDetailModule module,
      Provider<PostOfficeDetailOpeningHoursFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostOfficeDetailOpeningHoursViewModel get() {
    return providePostOfficeDetailOpeningHoursViewModel(module, fragmentProvider.get());
  }

  public static PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory create(
      PostOfficeDetailModule module,
      Provider<PostOfficeDetailOpeningHoursFragment> fragmentProvider) {
    return new PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory(module, fragmentProvider);
  }

  /**
   * Delegates to the module and wraps the result in checkNotNullFromProvides, which throws
   * NullPointerException if the module returns null. A missing view model therefore fails here,
   * not later inside the fragment.
   */
  public static PostOfficeDetailOpeningHoursViewModel providePostOfficeDetailOpeningHoursViewModel(
      PostOfficeDetailModule instance, PostOfficeDetailOpeningHoursFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePostOfficeDetailOpeningHoursViewModel(fragment));
  }
}
