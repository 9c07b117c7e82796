/*
 * Fills a PostOfficeDetailPopularHoursFragment with the dispatching Android injector and its
 * popular-hours view model. The two providers are captured by the constructor or create, and each
 * injectMembers call draws one value from each. No ViewBindingBaseFragment setters are called, so
 * only the DaggerFragment base field and the fragment's own viewModel are written.
 */
package nl.elridex.app.fragment.officedetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostOfficeDetailPopularHoursFragment_MembersInjector implements MembersInjector<PostOfficeDetailPopularHoursFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its view model comes from the popular-hours module factory, which in turn needs a
   * PostOfficeDetailPopularHoursFragment from its own provider.
   */
  public final Provider<PostOfficeDetailPopularHoursViewModel> viewModelProvider;

  public PostOfficeDetailPopularHoursFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PostOfficeDetailPopularHoursViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PostOfficeDetailPopularHoursFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PostOfficeDetailPopularHoursViewModel> viewModelProvider) {
    return new PostOfficeDetailPopularHoursFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PostOfficeDetailPopularHoursFragment instance) {
    // The base DaggerFragment field is set before the fragment's own field. Swapping these two
    // lines would change only the order of the get() calls, not which values end up assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private. Being static, it can be called with a
   * fragment and a view model and no injector instance. A null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment.viewModel")
  public static void injectViewModel(PostOfficeDetailPopularHoursFragment instance,
      PostOfficeDetailPopularHoursViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
