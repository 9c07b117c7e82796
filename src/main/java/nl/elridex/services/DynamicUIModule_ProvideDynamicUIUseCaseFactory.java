/*
 * Supplies DynamicUIUseCase instances to the dependency graph through Dagger's Factory contract.
 * The constructor or create stores the module and eleven Providers without calling any of them.
 * Each get() then asks every Provider for a value and hands the module plus those values to the
 * static provideDynamicUIUseCase. That method delegates to the module's method of the same name
 * and rejects a null result. Nothing is cached here, so every get() repeats the whole lookup and
 * the module call.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.services.services.application.DeviceRegistrationState;
import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.services.dynamicui.domain.ComponentCacheUseCase;
import nl.elridex.services.services.dynamicui.domain.DynamicUIUseCase;
import nl.elridex.services.services.dynamicui.domain.ShipmentWidgetCacheUseCase;
import nl.elridex.services.services.dynamicui.local.DynamicUIPreferencesStorageRepo;
import nl.elridex.services.services.dynamicui.local.PersistentValuesRepo;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class DynamicUIModule_ProvideDynamicUIUseCaseFactory implements Factory<DynamicUIUseCase> {
  /**
   * The module is held by reference, and its provideDynamicUIUseCase does the actual construction,
   * so any state the module carries is shared by every get() of this factory.
   */
  private final DynamicUIModule module;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  private final Provider<ComponentCacheUseCase> componentCacheUseCaseProvider;

  private final Provider<ShipmentWidgetCacheUseCase> shipmentWidgetCacheUseCaseProvider;

  private final Provider<nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider;

  private final Provider<PersistentValuesRepo> persistentValuesRepoProvider;

  private final Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceRegistrationState> deviceRegistrationStateProvider;

  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  /**
   * This dispatcher reaches the module as the uiScheduler argument. It is the last value resolved
   * in get(), so if any earlier Provider throws, it is never requested.
   */
  private final Provider<CoroutineDispatcher> uiSchedulerProvider;

  /**
   * The constructor only stores references and invokes no Provider, so no dependency is created
   * until get() runs. Null arguments are not rejected here; a null Provider or module would show
   * up as a NullPointerException on the first get().
   */
  public DynamicUIModule_ProvideDynamicUIUseCaseFactory(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider,
      Provider<ComponentCacheUseCase> componentCacheUseCaseProvider,
      Provider<ShipmentWidgetCacheUseCase> shipmentWidgetCacheUseCaseProvider,
      Provider<nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<CoroutineDispatcher> uiSchedulerProvider) {
    this.module = module;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
    this.componentCacheUseCaseProvider = componentCacheUseCaseProvider;
    this.shipmentWidgetCacheUseCaseProvider = shipmentWidgetCacheUseCaseProvider;
    this.dynamicUIMockHeaderProvider = dynamicUIMockHeaderProvider;
    this.persistentValuesRepoProvider = persistentValuesRepoProvider;
    this.dynamicUIPreferencesStorageRepoProvider = dynamicUIPreferencesStorageRepoProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceRegistrationStateProvider = deviceRegistrationStateProvider;
    this.countrySelectionProvider = countrySelectionProvider;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public DynamicUIUseCase get() {
    // Java evaluates arguments left to right, so the Providers are queried in parameter order,
    // starting with dynamicUIService and ending with uiScheduler. An exception from any one
    // propagates at once and skips the rest.
    return provideDynamicUIUseCase(module, dynamicUIServiceProvider.get(), componentCacheUseCaseProvider.get(), shipmentWidgetCacheUseCaseProvider.get(), dynamicUIMockHeaderProvider.get(), persistentValuesRepoProvider.get(), dynamicUIPreferencesStorageRepoProvider.get(), authenticationServiceProvider.get(), deviceRegistrationStateProvider.get(), countrySelectionProvider.get(), applicationStateObserverProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Every Provider has a
   * distinct type argument, so passing two of them in swapped positions fails to compile instead
   * of silently miswiring.
   */
  public static DynamicUIModule_ProvideDynamicUIUseCaseFactory create(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider,
      Provider<ComponentCacheUseCase> componentCacheUseCaseProvider,
      Provider<ShipmentWidgetCacheUseCase> shipmentWidgetCacheUseCaseProvider,
      Provider<nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceRegistrationState> deviceRegistrationStateProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<CoroutineDispatcher> uiSchedulerProvider) {
    return new DynamicUIModule_ProvideDynamicUIUseCaseFactory(module, dynamicUIServiceProvider, componentCacheUseCaseProvider, shipmentWidgetCacheUseCaseProvider, dynamicUIMockHeaderProvider, persistentValuesRepoProvider, dynamicUIPreferencesStorageRepoProvider, authenticationServiceProvider, deviceRegistrationStateProvider, countrySelectionProvider, applicationStateObserverProvider, uiSchedulerProvider);
  }

  /**
   * Lets a caller that already holds the eleven instances build the use case without Providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so neither
   * this method nor get() ever hands out null.
   */
  public static DynamicUIUseCase provideDynamicUIUseCase(DynamicUIModule instance,
      DynamicUIService dynamicUIService, ComponentCacheUseCase componentCacheUseCase,
      ShipmentWidgetCacheUseCase shipmentWidgetCacheUseCase,
      nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider dynamicUIMockHeaderProvider,
      PersistentValuesRepo persistentValuesRepo,
      DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo,
      AuthenticationService authenticationService,
      DeviceRegistrationState deviceRegistrationState,
      CountrySelectionProvider countrySelectionProvider,
      ApplicationStateObserver applicationStateObserver, CoroutineDispatcher uiScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIUseCase(dynamicUIService, componentCacheUseCase, shipmentWidgetCacheUseCase, dynamicUIMockHeaderProvider, persistentValuesRepo, dynamicUIPreferencesStorageRepo, authenticationService, deviceRegistrationState, countrySelectionProvider, applicationStateObserver, uiScheduler));
  }
}
