/*
 * Supplies DynamicUIViewModel instances to Dagger by implementing its Factory interface over a
 * ServiceTabModule and twenty providers. Each get() call pulls one value from every provider and
 * passes them, with the module, to the static provideViewModel. That method calls the module's own
 * provideViewModel and rejects a null result. The static create method only forwards to the
 * constructor. No result is cached here, so the module method runs again on every get() call.
 */
package nl.elridex.dynamicui.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.chatbot.ChatBotUriBuilder;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.domain.usecase.dynamicui.DynamicUIUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;
import nl.elridex.services.services.application.ApplicationStateObserver;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class ServiceTabModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  /**
   * The single module instance whose provideViewModel builds the result. It is held directly
   * rather than through a Provider because the same module object is reused for every call.
   */
  private final ServiceTabModule module;

  /**
   * The fragment is resolved on each get() call rather than once, so each view model receives
   * whatever fragment the provider yields at that moment.
   */
  private final Provider<ServiceTabFragment> fragmentProvider;

  private final Provider<DateUtilsFormatter> dateUtilsFormatterProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  private final Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider;

  private final Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider;

  private final Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider;

  private final Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider;

  private final Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider;

  private final Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider;

  private final Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider;

  private final Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  private final Provider<SplitInstallLoader> splitInstallLoaderProvider;

  private final Provider<ChatBotUriBuilder> chatBotUriBuilderProvider;

  private final Provider<StoreReviewUseCase> reviewUseCaseProvider;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  /**
   * Stores the module and the providers without checking them or calling them. Nothing is resolved
   * until get() runs. The parameter order here must match create and get, because all arguments
   * are positional.
   */
  public ServiceTabModule_ProvideViewModelFactory(ServiceTabModule module,
      Provider<ServiceTabFragment> fragmentProvider,
      Provider<DateUtilsFormatter> dateUtilsFormatterProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider,
      Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider,
      Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider,
      Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider,
      Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider,
      Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider,
      Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider,
      Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider,
      Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<SplitInstallLoader> splitInstallLoaderProvider,
      Provider<ChatBotUriBuilder> chatBotUriBuilderProvider,
      Provider<StoreReviewUseCase> reviewUseCaseProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dateUtilsFormatterProvider = dateUtilsFormatterProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.dynamicUIUseCaseProvider = dynamicUIUseCaseProvider;
    this.getFileShareIntentUseCaseProvider = getFileShareIntentUseCaseProvider;
    this.getScreenFromComponentStorageUseCaseProvider = getScreenFromComponentStorageUseCaseProvider;
    this.putScreenInComponentStorageUseCaseProvider = putScreenInComponentStorageUseCaseProvider;
    this.updateMockHeadersUseCaseProvider = updateMockHeadersUseCaseProvider;
    this.getPersistentValuesUseCaseProvider = getPersistentValuesUseCaseProvider;
    this.storePersistentValuesUseCaseProvider = storePersistentValuesUseCaseProvider;
    this.setRefreshTagsUseCaseProvider = setRefreshTagsUseCaseProvider;
    this.getRefreshTagsFlowUseCaseProvider = getRefreshTagsFlowUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.invalidatePushTokenUseCaseProvider = invalidatePushTokenUseCaseProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.splitInstallLoaderProvider = splitInstallLoaderProvider;
    this.chatBotUriBuilderProvider = chatBotUriBuilderProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
  }

  /**
   * Calls get() on each of the twenty providers exactly once, left to right in declaration order,
   * before the module method runs. If any provider throws, the module is never called. With two
   * get() calls, every provider is asked twice and the module method runs twice.
   */
  @Override
  public DynamicUIViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), dateUtilsFormatterProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get(), getFileShareIntentUseCaseProvider.get(), getScreenFromComponentStorageUseCaseProvider.get(), putScreenInComponentStorageUseCaseProvider.get(), updateMockHeadersUseCaseProvider.get(), getPersistentValuesUseCaseProvider.get(), storePersistentValuesUseCaseProvider.get(), setRefreshTagsUseCaseProvider.get(), getRefreshTagsFlowUseCaseProvider.get(), analyticsUseCaseProvider.get(), invalidatePushTokenUseCaseProvider.get(), notificationUpdateServiceProvider.get(), splitInstallLoaderProvider.get(), chatBotUriBuilderProvider.get(), reviewUseCaseProvider.get(), applicationStateObserverProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor. It gives callers a way to build
   * the factory from the module and the twenty providers without using new.
   */
  public static ServiceTabModule_ProvideViewModelFactory create(ServiceTabModule module,
      Provider<ServiceTabFragment> fragmentProvider,
      Provider<DateUtilsFormatter> dateUtilsFormatterProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider,
      Provider<GetFileShareIntentUseCase> getFileShareIntentUseCaseProvider,
      Provider<GetScreenFromComponentStorageUseCase> getScreenFromComponentStorageUseCaseProvider,
      Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider,
      Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider,
      Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider,
      Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider,
      Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider,
      Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<SplitInstallLoader> splitInstallLoaderProvider,
      Provider<ChatBotUriBuilder> chatBotUriBuilderProvider,
      Provider<StoreReviewUseCase> reviewUseCaseProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    return new ServiceTabModule_ProvideViewModelFactory(module, fragmentProvider, dateUtilsFormatterProvider, preferenceServiceProvider, authenticationServiceProvider, dynamicUIUseCaseProvider, getFileShareIntentUseCaseProvider, getScreenFromComponentStorageUseCaseProvider, putScreenInComponentStorageUseCaseProvider, updateMockHeadersUseCaseProvider, getPersistentValuesUseCaseProvider, storePersistentValuesUseCaseProvider, setRefreshTagsUseCaseProvider, getRefreshTagsFlowUseCaseProvider, analyticsUseCaseProvider, invalidatePushTokenUseCaseProvider, notificationUpdateServiceProvider, splitInstallLoaderProvider, chatBotUriBuilderProvider, reviewUseCaseProvider, applicationStateObserverProvider);
  }

  /**
   * Static so that code already holding the resolved dependencies can build the view model without
   * a factory instance or Provider wrappers. get() uses this same path, so both routes apply the
   * same null check.
   */
  public static DynamicUIViewModel provideViewModel(ServiceTabModule instance,
      ServiceTabFragment fragment, DateUtilsFormatter dateUtilsFormatter,
      PreferenceService preferenceService, AuthenticationService authenticationService,
      DynamicUIUseCase dynamicUIUseCase, GetFileShareIntentUseCase getFileShareIntentUseCase,
      GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase,
      PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase,
      UpdateMockHeadersUseCase updateMockHeadersUseCase,
      GetPersistentValuesUseCase getPersistentValuesUseCase,
      StorePersistentValuesUseCase storePersistentValuesUseCase,
      SetRefreshTagsUseCase setRefreshTagsUseCase,
      GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase, AnalyticsUseCase analyticsUseCase,
      InvalidatePushTokenUseCase invalidatePushTokenUseCase,
      NotificationUpdateService notificationUpdateService, SplitInstallLoader splitInstallLoader,
      ChatBotUriBuilder chatBotUriBuilder, StoreReviewUseCase reviewUseCase,
      ApplicationStateObserver applicationStateObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it returns the value unchanged, so a view model is never handed out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, dateUtilsFormatter, preferenceService, authenticationService, dynamicUIUseCase, getFileShareIntentUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, updateMockHeadersUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, setRefreshTagsUseCase, getRefreshTagsFlowUseCase, analyticsUseCase, invalidatePushTokenUseCase, notificationUpdateService, splitInstallLoader, chatBotUriBuilder, reviewUseCase, applicationStateObserver));
  }
}
