/*
 * Supplies the DynamicUIViewModel for the account tab as a Dagger Factory. The constructor or
 * create only store one AccountTabModule and twenty Providers, and nothing is resolved at that
 * point. Each get() pulls one value from every provider and hands them, with the module, to the
 * static provideViewModel. That method asks the module for the view model and rejects a null
 * result. Code that already holds every value can call provideViewModel directly and skip the
 * providers.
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
 * Keeps no state beyond the final module and providers set at construction, so one instance can be
 * asked for view models any number of times. It stores no view model between calls.
 */
public final class AccountTabModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  /**
   * Does the actual construction through its provideViewModel method, and the same instance is
   * used for every get() on this factory.
   */
  private final AccountTabModule module;

  /**
   * Yields the AccountTabFragment the view model is built for. It is read first on every get(),
   * before any other provider.
   */
  private final Provider<AccountTabFragment> fragmentProvider;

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
   * Named reviewUseCaseProvider, yet its value fills the storeReviewUseCase parameter of
   * provideViewModel. Parameters are matched by position, not by name.
   */
  private final Provider<StoreReviewUseCase> reviewUseCaseProvider;

  /**
   * Read last on each get(). If any earlier provider throws, this provider and the module are
   * never reached.
   */
  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  /**
   * Stores each argument as given, with no null check. A null provider only shows up as a
   * NullPointerException when get() calls it, and a null module only when provideViewModel
   * dereferences it.
   */
  public AccountTabModule_ProvideViewModelFactory(AccountTabModule module,
      Provider<AccountTabFragment> fragmentProvider,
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
    // Each assignment mirrors its parameter one to one. Every provider field has a different type,
    // so crossing two assignments fails to compile instead of silently mixing values.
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
   * Resolves all twenty providers anew on each call, and nothing is cached here. Whether two view
   * models share a dependency therefore depends only on the provider behind it.
   */
  @Override
  public DynamicUIViewModel get() {
    // Java evaluates these arguments left to right, so fragmentProvider.get() runs first. For
    // example, two calls to get() make forty provider lookups and two module calls, and each call
    // returns whatever the module built that time.
    return provideViewModel(module, fragmentProvider.get(), dateUtilsFormatterProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get(), getFileShareIntentUseCaseProvider.get(), getScreenFromComponentStorageUseCaseProvider.get(), putScreenInComponentStorageUseCaseProvider.get(), updateMockHeadersUseCaseProvider.get(), getPersistentValuesUseCaseProvider.get(), storePersistentValuesUseCaseProvider.get(), setRefreshTagsUseCaseProvider.get(), getRefreshTagsFlowUseCaseProvider.get(), analyticsUseCaseProvider.get(), invalidatePushTokenUseCaseProvider.get(), notificationUpdateServiceProvider.get(), splitInstallLoaderProvider.get(), chatBotUriBuilderProvider.get(), reviewUseCaseProvider.get(), applicationStateObserverProvider.get());
  }

  /**
   * Gives the same construction as the constructor, with the same twenty-one arguments in the same
   * order, as a static call.
   */
  public static AccountTabModule_ProvideViewModelFactory create(AccountTabModule module,
      Provider<AccountTabFragment> fragmentProvider,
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
    // Passes every argument straight through in order, so create(...) and new with the same
    // arguments give factories that behave identically.
    return new AccountTabModule_ProvideViewModelFactory(module, fragmentProvider, dateUtilsFormatterProvider, preferenceServiceProvider, authenticationServiceProvider, dynamicUIUseCaseProvider, getFileShareIntentUseCaseProvider, getScreenFromComponentStorageUseCaseProvider, putScreenInComponentStorageUseCaseProvider, updateMockHeadersUseCaseProvider, getPersistentValuesUseCaseProvider, storePersistentValuesUseCaseProvider, setRefreshTagsUseCaseProvider, getRefreshTagsFlowUseCaseProvider, analyticsUseCaseProvider, invalidatePushTokenUseCaseProvider, notificationUpdateServiceProvider, splitInstallLoaderProvider, chatBotUriBuilderProvider, reviewUseCaseProvider, applicationStateObserverProvider);
  }

  /**
   * Static, so it works without a factory instance when the values are already at hand. It adds
   * nothing to the module call except the null check.
   */
  public static DynamicUIViewModel provideViewModel(AccountTabModule instance,
      AccountTabFragment fragment, DateUtilsFormatter dateUtilsFormatter,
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
      ChatBotUriBuilder chatBotUriBuilder, StoreReviewUseCase storeReviewUseCase,
      ApplicationStateObserver applicationStateObserver) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when the module returns null. As a result, callers of get() never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, dateUtilsFormatter, preferenceService, authenticationService, dynamicUIUseCase, getFileShareIntentUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, updateMockHeadersUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, setRefreshTagsUseCase, getRefreshTagsFlowUseCase, analyticsUseCase, invalidatePushTokenUseCase, notificationUpdateService, splitInstallLoader, chatBotUriBuilder, storeReviewUseCase, applicationStateObserver));
  }
}
