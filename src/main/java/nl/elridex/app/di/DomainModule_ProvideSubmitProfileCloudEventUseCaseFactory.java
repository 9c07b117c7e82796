/*
 * Supplies SubmitProfileCloudEventUseCase objects to Dagger, which a DomainModule builds from a
 * ProfileCloudRepo and a GetHasGivenTrackingConsentUseCase. Both dependencies arrive as providers
 * and are resolved only inside get(). Constructing the factory therefore pulls in neither of them,
 * and each get() call may obtain fresh instances. The static helper lets callers that already hold
 * both objects build the use case without a factory.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.ProfileCloudRepo;
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;

public final class DomainModule_ProvideSubmitProfileCloudEventUseCaseFactory implements Factory<SubmitProfileCloudEventUseCase> {
  private final DomainModule module;

  private final Provider<ProfileCloudRepo> profileCloudRepoProvider;

  private final Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider;

  public DomainModule_ProvideSubmitProfileCloudEventUseCaseFactory(DomainModule module,
      Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider) {
    this.module = module;
    this.profileCloudRepoProvider = profileCloudRepoProvider;
    this.getHasGivenTrackingConsentUseCaseProvider = getHasGivenTrackingConsentUseCaseProvider;
  }

  @Override
  public SubmitProfileCloudEventUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the consent
    // use case provider.
    return provideSubmitProfileCloudEventUseCase(module, profileCloudRepoProvider.get(), getHasGivenTrackingConsentUseCaseProvider.get());
  }

  public static DomainModule_ProvideSubmitProfileCloudEventUseCaseFactory create(
      DomainModule module, Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<GetHasGivenTrackingConsentUseCase> getHasGivenTrackingConsentUseCaseProvider) {
    return new DomainModule_ProvideSubmitProfileCloudEventUseCaseFactory(module, profileCloudRepoProvider, getHasGivenTrackingConsentUseCaseProvider);
  }

  public static SubmitProfileCloudEventUseCase provideSubmitProfileCloudEventUseCase(
      DomainModule instance, ProfileCloudRepo repo,
      GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase) {
    // Throws if the module method returns null, so this helper hands out no null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitProfileCloudEventUseCase(repo, getHasGivenTrackingConsentUseCase));
  }
}
