/*
 * Supplies InitializeProfileCloudUseCase to the dependency graph by taking a ProfileCloudRepo and
 * two tracking-consent use cases from their providers and handing them to
 * DomainModule.provideInitializeProfileCloudUseCase. The instance path through get() and the
 * static path through provideInitializeProfileCloudUseCase share one body. Callers that already
 * hold the three dependencies can use the static method and skip the providers. No result is
 * cached here, so every get() resolves all three providers again and calls the module method
 * again.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.ProfileCloudRepo;
import nl.elridex.domain.usecase.profilecloud.InitializeProfileCloudUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;

public final class DomainModule_ProvideInitializeProfileCloudUseCaseFactory implements Factory<InitializeProfileCloudUseCase> {
  private final DomainModule module;

  private final Provider<ProfileCloudRepo> profileCloudRepoProvider;

  private final Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider;

  private final Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider;

  /**
   * The constructor only stores references and resolves nothing. A null module or provider is
   * therefore not caught here; it fails with a NullPointerException at the first get().
   */
  public DomainModule_ProvideInitializeProfileCloudUseCaseFactory(DomainModule module,
      Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider) {
    this.module = module;
    this.profileCloudRepoProvider = profileCloudRepoProvider;
    this.getHasGivenTrackingConsentUseCaseProvider = getHasGivenTrackingConsentUseCaseProvider;
    this.getTrackingConsentUseCaseProvider = getTrackingConsentUseCaseProvider;
  }

  @Override
  public InitializeProfileCloudUseCase get() {
    // Java evaluates arguments left to right. The repo provider is asked first, then the
    // has-given-consent provider, then the consent provider, and only then does the module method
    // run.
    return provideInitializeProfileCloudUseCase(module, profileCloudRepoProvider.get(), getHasGivenTrackingConsentUseCaseProvider.get(), getTrackingConsentUseCaseProvider.get());
  }

  public static DomainModule_ProvideInitializeProfileCloudUseCaseFactory create(DomainModule module,
      Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider,
      Provider<GetTrackingConsentUseCase> getTrackingConsentUseCaseProvider) {
    return new DomainModule_ProvideInitializeProfileCloudUseCaseFactory(module, profileCloudRepoProvider, getHasGivenTrackingConsentUseCaseProvider, getTrackingConsentUseCaseProvider);
  }

  public static InitializeProfileCloudUseCase provideInitializeProfileCloudUseCase(
      DomainModule instance, ProfileCloudRepo profileCloudRepo,
      GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase,
      GetTrackingConsentUseCase getTrackingConsentUseCase) {
    // checkNotNullFromProvides returns a non-null result unchanged and throws NullPointerException
    // if the module method returned null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeProfileCloudUseCase(profileCloudRepo, getHasGivenTrackingConsentUseCase, getTrackingConsentUseCase));
  }
}
