/*
 * Builds GetWithOptionalAuthenticatedUserUseCase from AuthNetworkingUtils by calling DomainModule.
 * get pulls the utilities from their provider and forwards them through the static provide method,
 * which invokes the module and throws if it returns null. The only input is AuthNetworkingUtils,
 * not a repository.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;

public final class DomainModule_ProvideGetWithOptionalAuthenticatedUserUseCaseFactory implements Factory<GetWithOptionalAuthenticatedUserUseCase> {
  private final DomainModule module;

  /**
   * Resolved on each get, not at construction.
   */
  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  public DomainModule_ProvideGetWithOptionalAuthenticatedUserUseCaseFactory(DomainModule module,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    this.module = module;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
  }

  @Override
  public GetWithOptionalAuthenticatedUserUseCase get() {
    return provideGetWithOptionalAuthenticatedUserUseCase(module, authNetworkingUtilsProvider.get());
  }

  public static DomainModule_ProvideGetWithOptionalAuthenticatedUserUseCaseFactory create(
      DomainModule module, Provider<AuthNetworkingUtils> authNetworkingUtilsProvider) {
    return new DomainModule_ProvideGetWithOptionalAuthenticatedUserUseCaseFactory(module, authNetworkingUtilsProvider);
  }

  /**
   * Can be called directly with a concrete AuthNetworkingUtils. The null check still applies to
   * what the module returns.
   */
  public static GetWithOptionalAuthenticatedUserUseCase provideGetWithOptionalAuthenticatedUserUseCase(
      DomainModule instance, AuthNetworkingUtils authNetworkingUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetWithOptionalAuthenticatedUserUseCase(authNetworkingUtils));
  }
}
