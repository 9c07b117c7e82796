/*
 * Provides RefreshTagRepo by combining an ApplicationStateObserver, an AuthStateDelegate and a
 * CoroutineDispatcher, which get() resolves from their providers and passes to
 * DataModule.provideRefreshTagRepo. The dispatcher instance is forwarded as the module's
 * uiScheduler argument. Each get() makes a new module call, so this class keeps no state between
 * calls beyond the module and the providers.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate;
import nl.elridex.domain.repository.local.RefreshTagRepo;

public final class DataModule_ProvideRefreshTagRepoFactory implements Factory<RefreshTagRepo> {
  private final DataModule module;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  private final Provider<AuthStateDelegate> authStateDelegateProvider;

  /**
   * The type is an unqualified CoroutineDispatcher: this factory does not choose a dispatcher and
   * takes whichever instance the component binds for that type.
   */
  private final Provider<CoroutineDispatcher> uiSchedulerProvider;

  public DataModule_ProvideRefreshTagRepoFactory(DataModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<AuthStateDelegate> authStateDelegateProvider,
      Provider<CoroutineDispatcher> uiSchedulerProvider) {
    this.module = module;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
    this.authStateDelegateProvider = authStateDelegateProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public RefreshTagRepo get() {
    // The three providers are called left to right before the module method runs, so a failure
    // while creating a dependency surfaces before the repo is built.
    return provideRefreshTagRepo(module, applicationStateObserverProvider.get(), authStateDelegateProvider.get(), uiSchedulerProvider.get());
  }

  public static DataModule_ProvideRefreshTagRepoFactory create(DataModule module,
      javax.inject.Provider<ApplicationStateObserver> applicationStateObserverProvider,
      javax.inject.Provider<AuthStateDelegate> authStateDelegateProvider,
      javax.inject.Provider<CoroutineDispatcher> uiSchedulerProvider) {
    return new DataModule_ProvideRefreshTagRepoFactory(module, Providers.asDaggerProvider(applicationStateObserverProvider), Providers.asDaggerProvider(authStateDelegateProvider), Providers.asDaggerProvider(uiSchedulerProvider));
  }

  public static DataModule_ProvideRefreshTagRepoFactory create(DataModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<AuthStateDelegate> authStateDelegateProvider,
      Provider<CoroutineDispatcher> uiSchedulerProvider) {
    return new DataModule_ProvideRefreshTagRepoFactory(module, applicationStateObserverProvider, authStateDelegateProvider, uiSchedulerProvider);
  }

  public static RefreshTagRepo provideRefreshTagRepo(DataModule module,
      ApplicationStateObserver applicationStateObserver, AuthStateDelegate authStateDelegate,
      CoroutineDispatcher uiScheduler) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRefreshTagRepo(applicationStateObserver, authStateDelegate, uiScheduler));
  }
}
