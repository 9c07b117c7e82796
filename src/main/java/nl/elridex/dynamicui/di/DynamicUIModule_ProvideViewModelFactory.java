/*
 * Builds the DynamicUIViewModel for the Dagger graph by handing a DynamicUIFragment and nineteen
 * services and use cases to DynamicUIModule.provideViewModel. Instances are made through create,
 * which stores the module and twenty providers without touching them. get then resolves every
 * provider and calls the static provideViewModel, which checks that the module did not return
 * null. Whether repeated get calls share dependencies depends on how each Provider is bound, not
 * on this class, and the module's provideViewModel is invoked on every call.
 */
package nl.elridex.dynamicui.di;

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
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;
import nl.elridex.services.services.application.ApplicationStateObserver;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class DynamicUIModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  /**
   * Module whose provideViewModel does the actual construction; this class only gathers and orders
   * its arguments.
   */
  private final DynamicUIModule module;

  /**
   * Supplies the fragment the view model is created for. Its get is called anew on every call to
   * this factory's get, as with every provider here.
   */
  private final Provider<DynamicUIFragment> fragmentProvider;

  /**
   * Each of the remaining providers supplies exactly one argument of provideViewModel, and they
   * are held in the same order as that method's parameters.
   */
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

  private final Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  private final Provider<SplitInstallLoader> splitInstallLoaderProvider;

  private final Provider<ChatBotUriBuilder> chatBotUriBuilderProvider;

  private final Provider<StoreReviewUseCase> reviewUseCaseProvider;

  /**
   * Last argument passed; its get is the final provider call made, because Java evaluates the
   * arguments in get from left to right.
   */
  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  /**
   * Stores the module and providers without resolving any of them, so building the factory does no
   * dependency work. Nothing is checked for null here, so a null provider only fails once get
   * runs.
   */
  public DynamicUIModule_ProvideViewModelFactory(DynamicUIModule module,
      Provider<DynamicUIFragment> fragmentProvider,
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
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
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
    this.invalidatePushTokenUseCaseProvider = invalidatePushTokenUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.splitInstallLoaderProvider = splitInstallLoaderProvider;
    this.chatBotUriBuilderProvider = chatBotUriBuilderProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
  }

  /**
   * Each call resolves all twenty providers and asks the module for a view model, so two calls can
   * yield two distinct view models unless the module returns a shared one.
   */
  @Override
  public DynamicUIViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order, from
    // fragmentProvider to applicationStateObserverProvider. If one throws, those after it are
    // never called and no view model is built.
    return provideViewModel(module, fragmentProvider.get(), dateUtilsFormatterProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), dynamicUIUseCaseProvider.get(), getFileShareIntentUseCaseProvider.get(), getScreenFromComponentStorageUseCaseProvider.get(), putScreenInComponentStorageUseCaseProvider.get(), updateMockHeadersUseCaseProvider.get(), getPersistentValuesUseCaseProvider.get(), storePersistentValuesUseCaseProvider.get(), setRefreshTagsUseCaseProvider.get(), getRefreshTagsFlowUseCaseProvider.get(), invalidatePushTokenUseCaseProvider.get(), analyticsUseCaseProvider.get(), notificationUpdateServiceProvider.get(), splitInstallLoaderProvider.get(), chatBotUriBuilderProvider.get(), reviewUseCaseProvider.get(), applicationStateObserverProvider.get());
  }

  /**
   * Static creation path that only forwards its twenty-one arguments to the constructor, in the
   * same order.
   */
  public static DynamicUIModule_ProvideViewModelFactory create(DynamicUIModule module,
      Provider<DynamicUIFragment> fragmentProvider,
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
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<SplitInstallLoader> splitInstallLoaderProvider,
      Provider<ChatBotUriBuilder> chatBotUriBuilderProvider,
      Provider<StoreReviewUseCase> reviewUseCaseProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    return new DynamicUIModule_ProvideViewModelFactory(module, fragmentProvider, dateUtilsFormatterProvider, preferenceServiceProvider, authenticationServiceProvider, dynamicUIUseCaseProvider, getFileShareIntentUseCaseProvider, getScreenFromComponentStorageUseCaseProvider, putScreenInComponentStorageUseCaseProvider, updateMockHeadersUseCaseProvider, getPersistentValuesUseCaseProvider, storePersistentValuesUseCaseProvider, setRefreshTagsUseCaseProvider, getRefreshTagsFlowUseCaseProvider, invalidatePushTokenUseCaseProvider, analyticsUseCaseProvider, notificationUpdateServiceProvider, splitInstallLoaderProvider, chatBotUriBuilderProvider, reviewUseCaseProvider, applicationStateObserverProvider);
  }

  /**
   * Static path that takes already-resolved dependencies and needs no Provider; get delegates here
   * after resolving every provider.
   */
  public static DynamicUIViewModel provideViewModel(DynamicUIModule instance,
      DynamicUIFragment fragment, DateUtilsFormatter dateUtilsFormatter,
      PreferenceService preferenceService, AuthenticationService authenticationService,
      DynamicUIUseCase dynamicUIUseCase, GetFileShareIntentUseCase getFileShareIntentUseCase,
      GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase,
      PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase,
      UpdateMockHeadersUseCase updateMockHeadersUseCase,
      GetPersistentValuesUseCase getPersistentValuesUseCase,
      StorePersistentValuesUseCase storePersistentValuesUseCase,
      SetRefreshTagsUseCase setRefreshTagsUseCase,
      GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase,
      InvalidatePushTokenUseCase invalidatePushTokenUseCase, AnalyticsUseCase analyticsUseCase,
      NotificationUpdateService notificationUpdateService, SplitInstallLoader splitInstallLoader,
      ChatBotUriBuilder chatBotUriBuilder, StoreReviewUseCase reviewUseCase,
      ApplicationStateObserver applicationStateObserver) {
    // checkNotNullFromProvides throws NullPointerException if the module's provideViewModel
    // returns null, so callers never receive a null view model; a non-null result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, dateUtilsFormatter, preferenceService, authenticationService, dynamicUIUseCase, getFileShareIntentUseCase, getScreenFromComponentStorageUseCase, putScreenInComponentStorageUseCase, updateMockHeadersUseCase, getPersistentValuesUseCase, storePersistentValuesUseCase, setRefreshTagsUseCase, getRefreshTagsFlowUseCase, invalidatePushTokenUseCase, analyticsUseCase, notificationUpdateService, splitInstallLoader, chatBotUriBuilder, reviewUseCase, applicationStateObserver));
  }
}
