/*
 * Builds a DynamicUIViewModel for ServiceTabFragment by handing the fragment, the preference
 * service, the authentication service and the dynamic-UI use case to
 * ServiceTabModule.provideViewModel. The constructor only stores the module and four providers,
 * and nothing is resolved until get runs. The static provideViewModel lets a caller that already
 * holds the four values skip the providers and still get the same null check.
 */
package nl.elridex.features.dynamicui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.dynamicui.fragment.DynamicUIViewModel;
import nl.elridex.services.services.dynamicui.DynamicUIUseCase;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class ServiceTabModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  private final ServiceTabModule module;

  private final Provider<ServiceTabFragment> fragmentProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  public ServiceTabModule_ProvideViewModelFactory(ServiceTabModule module,
      Provider<ServiceTabFragment> fragmentProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.dynamicUIUseCaseProvider = dynamicUIUseCaseProvider;
  }

  @Override
  public DynamicUIViewModel get() {
    // Each call resolves all four providers again and keeps no result, so whether two calls share
    // a ViewModel depends on the module and the providers, not on this class.
    return provideViewModel(module, fragmentProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get());
  }

  public static DynamicUIViewModel provideViewModel(ServiceTabModule instance,
      ServiceTabFragment fragment, PreferenceService preferenceService,
      AuthenticationService authenticationService, DynamicUIUseCase dynamicUIUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so a caller never gets null back from here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, preferenceService, authenticationService, dynamicUIUseCase));
  }
}
