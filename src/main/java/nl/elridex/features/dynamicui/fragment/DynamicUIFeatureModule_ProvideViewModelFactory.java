/*
 * Builds a DynamicUIViewModel for DynamicUIFragment by passing the fragment, the preference
 * service, the authentication service and the dynamic-UI use case to
 * DynamicUIFeatureModule.provideViewModel. The constructor only keeps the module and the four
 * providers. The static method can also be called directly with values a caller already holds.
 */
package nl.elridex.features.dynamicui.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIUseCase;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIFeatureModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  private final DynamicUIFeatureModule module;

  private final Provider<DynamicUIFragment> fragmentProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  public DynamicUIFeatureModule_ProvideViewModelFactory(DynamicUIFeatureModule module,
      Provider<DynamicUIFragment> fragmentProvider,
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
    // Every call fetches a fresh value from each provider and caches nothing, so whether instances
    // are reused is decided by the providers and the module.
    return provideViewModel(module, fragmentProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get());
  }

  public static DynamicUIViewModel provideViewModel(DynamicUIFeatureModule instance,
      DynamicUIFragment fragment, PreferenceService preferenceService,
      AuthenticationService authenticationService, DynamicUIUseCase dynamicUIUseCase) {
    // Throws a NullPointerException when the module returns null, so a null ViewModel never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, preferenceService, authenticationService, dynamicUIUseCase));
  }
}
