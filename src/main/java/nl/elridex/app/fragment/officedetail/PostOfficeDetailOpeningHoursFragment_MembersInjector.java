/*
 * Injects a PostOfficeDetailOpeningHoursFragment with only two values: the dispatching Android
 * injector and its view model. Unlike the PostOfficeDetailFragment injector, it sets no
 * ViewBindingBaseFragment fields, so this fragment has no error helper, analytics or notification
 * service injected here. The providers are stored at construction, and injectMembers asks each one
 * for a value on every call.
 */
package nl.elridex.app.fragment.officedetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostOfficeDetailOpeningHoursFragment_MembersInjector implements MembersInjector<PostOfficeDetailOpeningHoursFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * In the module factory, this view model is built from a PostOfficeDetailOpeningHoursFragment,
   * so the two providers refer back to each other.
   */
  public final Provider<PostOfficeDetailOpeningHoursViewModel> viewModelProvider;

  public PostOfficeDetailOpeningHoursFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PostOfficeDetailOpeningHoursViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PostOfficeDetailOpeningHoursFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PostOfficeDetailOpeningHoursViewModel> viewModelProvider) {
    return new PostOfficeDetailOpeningHoursFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PostOfficeDetailOpeningHoursFragment instance) {
    // The android injector is written to the DaggerFragment base first, then viewModel. Each
    // provider's get() runs once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment, so viewModel must be at least package-visible. The annotation names the
   * exact field being set. A null instance throws NullPointerException.
   */
  @InjectedFieldSignature("nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment.viewModel")
  public static void injectViewModel(PostOfficeDetailOpeningHoursFragment instance,
      PostOfficeDetailOpeningHoursViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
