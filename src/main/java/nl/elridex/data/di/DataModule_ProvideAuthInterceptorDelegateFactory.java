/*
 * Supplies an AuthInterceptorDelegate by calling DataModule.provideAuthInterceptorDelegate with no
 * inputs; each get() calls the module again.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAuthInterceptorDelegateFactory implements Factory<AuthInterceptorDelegate> {
  private final DataModule module;

  public DataModule_ProvideAuthInterceptorDelegateFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptorDelegate get() {
    return provideAuthInterceptorDelegate(module);
  }

  public static DataModule_ProvideAuthInterceptorDelegateFactory create(DataModule module) {
    return new DataModule_ProvideAuthInterceptorDelegateFactory(module);
  }

  public static AuthInterceptorDelegate provideAuthInterceptorDelegate(DataModule instance) {
    // Throws if the module returns null, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptorDelegate());
  }
}
