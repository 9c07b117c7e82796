/*
 * Builds a ProfileCloudRepo over a ProfileCloudApi through ServicesModule.provideProfileCloudRepo.
 * get() resolves the API from its provider, then the static method calls the module and rejects a
 * null result. Its input is the type the ProfileCloudApi factory yields, and its output is one of
 * the inputs of the ProfileCloudUseCase factory.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.profilecloud.ProfileCloudApi;
import nl.elridex.services.services.profilecloud.ProfileCloudRepo;

public final class ServicesModule_ProvideProfileCloudRepoFactory implements Factory<ProfileCloudRepo> {
  private final ServicesModule module;

  private final Provider<ProfileCloudApi> profileCloudApiProvider;

  public ServicesModule_ProvideProfileCloudRepoFactory(ServicesModule module,
      Provider<ProfileCloudApi> profileCloudApiProvider) {
    this.module = module;
    this.profileCloudApiProvider = profileCloudApiProvider;
  }

  @Override
  public ProfileCloudRepo get() {
    return provideProfileCloudRepo(module, profileCloudApiProvider.get());
  }

  public static ServicesModule_ProvideProfileCloudRepoFactory create(ServicesModule module,
      Provider<ProfileCloudApi> profileCloudApiProvider) {
    return new ServicesModule_ProvideProfileCloudRepoFactory(module, profileCloudApiProvider);
  }

  public static ProfileCloudRepo provideProfileCloudRepo(ServicesModule instance,
      ProfileCloudApi profileCloudApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCloudRepo(profileCloudApi));
  }
}
