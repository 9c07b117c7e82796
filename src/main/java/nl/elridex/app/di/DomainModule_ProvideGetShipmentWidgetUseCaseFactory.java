/*
 * Produces GetShipmentWidgetUseCase from a DynamicUIRepo and two cached-widget use cases, one for
 * putting and one for getting, all handed to DomainModule. get resolves the three providers in the
 * order repository, put, get, then calls the static provide method. That method forwards them to
 * the module and throws if the module returns null. The two use cases are themselves graph
 * dependencies, so their own providers run inside this get before the module method does. Nothing
 * is cached here, and each get builds again through the module.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.widget.GetCachedShipmentWidgetUseCase;
import nl.elridex.domain.usecase.widget.GetShipmentWidgetUseCase;
import nl.elridex.domain.usecase.widget.PutCachedShipmentWidgetUseCase;

public final class DomainModule_ProvideGetShipmentWidgetUseCaseFactory implements Factory<GetShipmentWidgetUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  /**
   * Supplies the use case that writes the cached widget. Its provider runs on every get, after the
   * repository provider.
   */
  private final Provider<PutCachedShipmentWidgetUseCase> putCachedShipmentWidgetUseCaseProvider;

  private final Provider<GetCachedShipmentWidgetUseCase> getCachedShipmentWidgetUseCaseProvider;

  public DomainModule_ProvideGetShipmentWidgetUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<PutCachedShipmentWidgetUseCase> putCachedShipmentWidgetUseCaseProvider,
      Provider<GetCachedShipmentWidgetUseCase> getCachedShipmentWidgetUseCaseProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
    this.putCachedShipmentWidgetUseCaseProvider = putCachedShipmentWidgetUseCaseProvider;
    this.getCachedShipmentWidgetUseCaseProvider = getCachedShipmentWidgetUseCaseProvider;
  }

  @Override
  public GetShipmentWidgetUseCase get() {
    return provideGetShipmentWidgetUseCase(module, dynamicUIRepoProvider.get(), putCachedShipmentWidgetUseCaseProvider.get(), getCachedShipmentWidgetUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetShipmentWidgetUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<PutCachedShipmentWidgetUseCase> putCachedShipmentWidgetUseCaseProvider,
      Provider<GetCachedShipmentWidgetUseCase> getCachedShipmentWidgetUseCaseProvider) {
    return new DomainModule_ProvideGetShipmentWidgetUseCaseFactory(module, dynamicUIRepoProvider, putCachedShipmentWidgetUseCaseProvider, getCachedShipmentWidgetUseCaseProvider);
  }

  /**
   * Static, so callers holding concrete dependencies can build the use case without providers. The
   * same null check applies here.
   */
  public static GetShipmentWidgetUseCase provideGetShipmentWidgetUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo, PutCachedShipmentWidgetUseCase putCachedShipmentWidgetUseCase,
      GetCachedShipmentWidgetUseCase getCachedShipmentWidgetUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetShipmentWidgetUseCase(dynamicUIRepo, putCachedShipmentWidgetUseCase, getCachedShipmentWidgetUseCase));
  }
}
