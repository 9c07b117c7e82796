/*
 * Supplies GetRemoteScreenUseCase, the only binding in this group that combines a local
 * DeviceRegistrationStateRepo, a remote DynamicUIRepo and another use case, StoreThemeUseCase. get
 * resolves the three providers in that order and hands the results, with the stored DomainModule,
 * to the static provide helper. The helper returns the module's use case after a non-null check.
 * The factory holds no other state.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.theme.StoreThemeUseCase;

public final class DomainModule_ProvideGetRemoteScreenUseCaseFactory implements Factory<GetRemoteScreenUseCase> {
  private final DomainModule module;

  private final Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  /**
   * This provider supplies a use case that is injected into another use case, and it is resolved
   * on every get call along with the two repositories.
   */
  private final Provider<StoreThemeUseCase> storeThemeUseCaseProvider;

  @Override
  public GetRemoteScreenUseCase get() {
    // Java evaluates the arguments left to right, so the registration-state repository is
    // requested first and the theme use case last. If an earlier provider throws, the later ones
    // are never called.
    return provideGetRemoteScreenUseCase(module, deviceRegistrationStateRepoProvider.get(), dynamicUIRepoProvider.get(), storeThemeUseCaseProvider.get());
  }

  public DomainModule_ProvideGetRemoteScreenUseCaseFactory(DomainModule module,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<StoreThemeUseCase> storeThemeUseCaseProvider) {
    this.module = module;
    this.deviceRegistrationStateRepoProvider = deviceRegistrationStateRepoProvider;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
    this.storeThemeUseCaseProvider = storeThemeUseCaseProvider;
  }

  public static DomainModule_ProvideGetRemoteScreenUseCaseFactory create(DomainModule module,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<StoreThemeUseCase> storeThemeUseCaseProvider) {
    return new DomainModule_ProvideGetRemoteScreenUseCaseFactory(module, deviceRegistrationStateRepoProvider, dynamicUIRepoProvider, storeThemeUseCaseProvider);
  }

  public static GetRemoteScreenUseCase provideGetRemoteScreenUseCase(DomainModule instance,
      DeviceRegistrationStateRepo deviceRegistrationStateRepo, DynamicUIRepo dynamicUIRepo,
      StoreThemeUseCase storeThemeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRemoteScreenUseCase(deviceRegistrationStateRepo, dynamicUIRepo, storeThemeUseCase));
  }
}
