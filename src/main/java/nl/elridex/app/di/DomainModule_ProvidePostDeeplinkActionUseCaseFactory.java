/*
 * Supplies PostDeeplinkActionUseCase by taking a DynamicUIRepo from its provider and handing it to
 * DomainModule.providePostDeeplinkActionUseCase. The same module method is reachable statically
 * with a ready repo.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;

public final class DomainModule_ProvidePostDeeplinkActionUseCaseFactory implements Factory<PostDeeplinkActionUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvidePostDeeplinkActionUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public PostDeeplinkActionUseCase get() {
    // A fresh provider lookup and module call happen on every get(); nothing is memoised in this
    // factory.
    return providePostDeeplinkActionUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvidePostDeeplinkActionUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvidePostDeeplinkActionUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static PostDeeplinkActionUseCase providePostDeeplinkActionUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo) {
    // If the module method returns null, the call fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostDeeplinkActionUseCase(dynamicUIRepo));
  }
}
