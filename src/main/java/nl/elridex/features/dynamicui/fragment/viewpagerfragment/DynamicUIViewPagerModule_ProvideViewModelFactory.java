/*
 * Builds a DynamicUIViewModel for DynamicUIViewPagerFragment through
 * DynamicUIViewPagerModule.provideViewModel. Unlike the other ViewModel factories, it also
 * supplies a Context. The constructor stores the module and five providers, and get resolves them
 * only when called. The static method keeps the same null check for callers that pass the values
 * in directly.
 */
package nl.elridex.features.dynamicui.fragment.viewpagerfragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.dynamicui.fragment.DynamicUIViewModel;
import nl.elridex.services.services.dynamicui.DynamicUIUseCase;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIViewPagerModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  private final DynamicUIViewPagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DynamicUIViewPagerFragment> fragmentProvider;

  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public DynamicUIViewPagerModule_ProvideViewModelFactory(DynamicUIViewPagerModule module,
      Provider<Context> contextProvider, Provider<DynamicUIViewPagerFragment> fragmentProvider,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.dynamicUIUseCaseProvider = dynamicUIUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public DynamicUIViewModel get() {
    // Arguments go in the order context, fragment, use case, preference service, authentication
    // service, which differs from the order in the other modules. The parameter types are
    // distinct, so a swap fails to compile rather than silently mixing values. Each get fetches
    // every provider again and caches nothing.
    return provideViewModel(module, contextProvider.get(), fragmentProvider.get(), dynamicUIUseCaseProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static DynamicUIViewModel provideViewModel(DynamicUIViewPagerModule instance,
      Context context, DynamicUIViewPagerFragment fragment, DynamicUIUseCase dynamicUIUseCase,
      PreferenceService preferenceService, AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, fragment, dynamicUIUseCase, preferenceService, authenticationService));
  }
}
