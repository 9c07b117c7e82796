/*
 * Supplies the PostOfficeDetailViewModel that PostOfficeDetailFragment receives during injection.
 * Each get fetches the fragment from its provider and passes it to the module's factory method. A
 * null result is rejected before it can be returned.
 */
package nl.elridex.app.fragment.officedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory implements Factory<PostOfficeDetailViewModel> {
  public final PostOfficeDetailModule module;

  /**
   * Pulled inside get, not at construction. This lets the fragment and its view model reference
   * each other's providers.
   */
  public final Provider<PostOfficeDetailFragment> fragmentProvider;

  public PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory(
      PostOfficeDetailModule module, Provider<PostOfficeDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostOfficeDetailViewModel get() {
    return providePostOfficeDetailViewModel(module, fragmentProvider.get());
  }

  public static PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory create(
      PostOfficeDetailModule module, Provider<PostOfficeDetailFragment> fragmentProvider) {
    return new PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory(module, fragmentProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers of get never receive null.
   */
  public static PostOfficeDetailViewModel providePostOfficeDetailViewModel(
      PostOfficeDetailModule instance, PostOfficeDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePostOfficeDetailViewModel(fragment));
  }
}
