/*
 * Builds a PostOfficeDetailPopularHoursViewModel on request. It fetches the fragment from its
 * provider and passes it to the matching module method. The module reference is fixed at
 * construction, while the fragment is looked up anew on each get. It is wired and used like the
 * opening-hours factory beside it, apart from the types.
 */
package nl.elridex.app.fragment.officedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory implements Factory<PostOfficeDetailPopularHoursViewModel> {
  public final PostOfficeDetailModule module;

  /**
   * The fragment is obtained lazily inside get, so building this factory does not yet require a
   * fragment instance.
   */
  public final Provider<PostOfficeDetailPopularHoursFragment> fragmentProvider;

  public PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory(
      PostOfficeDetailModule module,
      Provider<PostOfficeDetailPopularHoursFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostOfficeDetailPopularHoursViewModel get() {
    return providePostOfficeDetailPopularHoursViewModel(module, fragmentProvider.get());
  }

  public static PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory create(
      PostOfficeDetailModule module,
      Provider<PostOfficeDetailPopularHoursFragment> fragmentProvider) {
    return new PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory(module, fragmentProvider);
  }

  /**
   * Static so it can run without a factory instance. A null from the module method is turned into
   * a NullPointerException by checkNotNullFromProvides rather than being returned.
   */
  public static PostOfficeDetailPopularHoursViewModel providePostOfficeDetailPopularHoursViewModel(
      PostOfficeDetailModule instance, PostOfficeDetailPopularHoursFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePostOfficeDetailPopularHoursViewModel(fragment));
  }
}
