/*
 * Builds a DynamicUIViewModel for the receive tab by gathering twenty dependencies and passing
 * them to the ReceiveTabModule method that does the real construction. The constructor and create
 * only store the module and the providers, and nothing is resolved then. Each get() call pulls one
 * value from every provider and forwards them all to the static provideViewModel. That method
 * calls the module and rejects a null result. The static provideViewModel can also be called with
 * values already in hand, skipping the providers.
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

/**
 * No result is cached here, so every get() call goes back to every provider and to the module
 * again. Any reuse of instances has to come from those objects, not from this factory.
 */
public final class ReceiveTabModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  /**
   * The module is held directly, not through a Provider, so the same instance serves every get()
   * call. If it is null, the failure only shows up as a NullPointerException inside
   * provideViewModel.
   */
  private final ReceiveTabModule module;

  /**
   * The field holds a Provider, not the fragment itself, so the fragment is looked up when get()
   * runs rather than when the factory is built. The same holds for each provider field below.
   */
  private final Provider<ReceiveTabFragment> fragmentProvider;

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

  /**
   * Supplies a StoreReviewUseCase and pairs with the reviewUseCase parameter of provideViewModel,
   * even though the names differ.
   */
  private final Provider<StoreReviewUseCase> reviewUseCaseProvider;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  /**
   * Stores the module and all twenty providers without checking or calling any of them. All twenty
   * provider types differ, so passing arguments in the wrong order fails to compile. A null
   * provider, however, is accepted here and only fails with a NullPointerException on the first
   * get().
   */
  public ReceiveTabModule_ProvideViewModelFactory(ReceiveTabModule module,
      Provider<ReceiveTabFragment> fragmentProvider,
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
    // These are plain assignments. No provider is invoked, so building the factory starts no
    // lookups and has no side effects on the dependencies.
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
   * Resolves the providers in parameter order, because Java evaluates arguments left to right,
   * from fragmentProvider through applicationStateObserverProvider, then delegates. For example,
   * if the eighth provider, putScreenInComponentStorageUseCaseProvider, throws, the remaining
   * twelve are never called and no view model is built.
   */
  @Override
  public DynamicUIViewModel get() {
    // Calling get() twice calls each provider twice, because none of the resolved values are kept
    // between calls.
    return provideViewModel(module, fragmentProvider.get(), dateUtilsFormatterProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get(), getFileShareIntentUseCaseProvider.get(), getScreenFromComponentStorageUseCaseProvider.get(), putScreenInComponentStorageUseCaseProvider.get(), updateMockHeadersUseCaseProvider.get(), getPersistentValuesUseCaseProvider.get(), storePersistentValuesUseCaseProvider.get(), setRefreshTagsUseCaseProvider.get(), getRefreshTagsFlowUseCaseProvider.get(), analyticsUseCaseProvider.get(), invalidatePushTokenUseCaseProvider.get(), notificationUpdateServiceProvider.get(), splitInstallLoaderProvider.get(), chatBotUriBuilderProvider.get(), reviewUseCaseProvider.get(), applicationStateObserverProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list. It adds no checks and
   * simply returns a new factory, so two create calls with the same providers give two independent
   * factories.
   */
  public static ReceiveTabModule_ProvideViewModelFactory create(ReceiveTabModule module,
      Provider<ReceiveTabFragment> fragmentProvider,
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
    return new ReceiveTabModule_ProvideViewModelFactory(module, fragmentProvider, dateUtilsFormatterProvider, preferenceServiceProvider, authenticationServiceProvider, dynamicUIUseCaseProvider, getFileShareIntentUseCaseProvider, getScreenFromComponentStorageUseCaseProvider, putScreenInComponentStorageUseCaseProvider, updateMockHeadersUseCaseProvider, getPersistentValuesUseCaseProvider, storePersistentValuesUseCaseProvider, setRefreshTagsUseCaseProvider, getRefreshTagsFlowUseCaseProvider, analyticsUseCaseProvider, invalidatePushTokenUseCaseProvider, notificationUpdateServiceProvider, splitInstallLoaderProvider, chatBotUriBuilderProvider, reviewUseCaseProvider, applicationStateObserverProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them, unchanged and in the same
   * order, to the module's own provideViewModel. Because it is static and takes plain values, code
   * that already holds the dependencies can build the view model without any Provider.
   */
  public static DynamicUIViewModel provideViewModel(ReceiveTabModule instance,
      ReceiveTabFragment fragment, DateUtilsFormatter dateUtilsFormatter,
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
    // checkNotNullFromProvides returns the view model unchanged when it is non-null and throws a
    // NullPointerException when the module returned null, so get() never hands out null. A null
    // instance throws even earlier, when its method is called.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, dateUtilsFormatter, preferenceService, authenticationService, dynamicUIUseCase, getFileShareIntentUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, updateMockHeadersUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, setRefreshTagsUseCase, getRefreshTagsFlowUseCase, analyticsUseCase, invalidatePushTokenUseCase, notificationUpdateService, splitInstallLoader, chatBotUriBuilder, reviewUseCase, applicationStateObserver));
  }
}
