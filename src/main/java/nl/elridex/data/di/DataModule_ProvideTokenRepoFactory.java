/*
 * Supplies TokenRepo with no injected dependencies: each get() calls DataModule.provideTokenRepo
 * on the stored module.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.TokenRepo;

public final class DataModule_ProvideTokenRepoFactory implements Factory<TokenRepo> {
  private final DataModule module;

  public DataModule_ProvideTokenRepoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TokenRepo get() {
    return provideTokenRepo(module);
  }

  public static DataModule_ProvideTokenRepoFactory create(DataModule module) {
    return new DataModule_ProvideTokenRepoFactory(module);
  }

  public static TokenRepo provideTokenRepo(DataModule module) {
    // A null result fails here with a NullPointerException and never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideTokenRepo());
  }
}
