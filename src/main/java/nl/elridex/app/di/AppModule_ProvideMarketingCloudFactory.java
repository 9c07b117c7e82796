/*
 * Builds a MarketingCloudInitializer from ten inputs: notification handling, preferences,
 * device-registration, login, push-token and privacy-consent sources, language, country selection,
 * and a flow of notification channel states. The constructor and create() only store the ten
 * providers. get() resolves each in a fixed order and forwards them to the static
 * provideMarketingCloud. That method passes them to AppModule.provideMarketingCloud and rejects a
 * null result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.MarketingCloudInitializer;
import nl.elridex.app.notifications.NotificationChannelState;
import nl.elridex.app.notifications.NotificationHandlerService;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase;
import nl.elridex.domain.usecase.language.GetLanguageUseCase;
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase;

public final class AppModule_ProvideMarketingCloudFactory implements Factory<MarketingCloudInitializer> {
  private final AppModule module;

  /**
   * Each dependency is kept as a provider, so none is resolved until get() runs, and each get()
   * resolves all ten again.
   */
  private final Provider<NotificationHandlerService> notificationHandlerServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<GetDeviceRegistrationResultFlowUseCase> getDeviceRegistrationResultFlowUseCaseProvider;

  private final Provider<GetLoginResultFlowUseCase> getLoginResultFlowUseCaseProvider;

  /**
   * This provides the Flow object itself, which is passed on as-is. Nothing here collects it, so
   * no channel state is read at this point.
   */
  private final Provider<Flow<List<NotificationChannelState>>> notificationChannelStateProvider;

  private final Provider<GetPushTokenFlowUseCase> getPushTokenFlowUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

  /**
   * Two privacy-consent inputs are wired separately: this flow-based use case and the plain use
   * case below. Both must be supplied.
   */
  private final Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider;

  private final Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider;

  /**
   * Parameter order must match the field assignments below. Several parameters are providers of
   * similar use-case types, so swapping two of the same generic shape would not be caught by the
   * compiler.
   */
  public AppModule_ProvideMarketingCloudFactory(AppModule module,
      Provider<NotificationHandlerService> notificationHandlerServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetDeviceRegistrationResultFlowUseCase> getDeviceRegistrationResultFlowUseCaseProvider,
      Provider<GetLoginResultFlowUseCase> getLoginResultFlowUseCaseProvider,
      Provider<Flow<List<NotificationChannelState>>> notificationChannelStateProvider,
      Provider<GetPushTokenFlowUseCase> getPushTokenFlowUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider,
      Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider) {
    this.module = module;
    this.notificationHandlerServiceProvider = notificationHandlerServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.getDeviceRegistrationResultFlowUseCaseProvider = getDeviceRegistrationResultFlowUseCaseProvider;
    this.getLoginResultFlowUseCaseProvider = getLoginResultFlowUseCaseProvider;
    this.notificationChannelStateProvider = notificationChannelStateProvider;
    this.getPushTokenFlowUseCaseProvider = getPushTokenFlowUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.getCountrySelectionUseCaseProvider = getCountrySelectionUseCaseProvider;
    this.getPrivacyConsentFlowUseCaseProvider = getPrivacyConsentFlowUseCaseProvider;
    this.getPrivacyConsentUseCaseProvider = getPrivacyConsentUseCaseProvider;
  }

  @Override
  public MarketingCloudInitializer get() {
    // Providers are resolved left to right in declaration order, starting with the notification
    // handler and ending with the privacy consent use case. An exception from any of them skips
    // the rest and the module call.
    return provideMarketingCloud(module, notificationHandlerServiceProvider.get(), preferenceServiceProvider.get(), getDeviceRegistrationResultFlowUseCaseProvider.get(), getLoginResultFlowUseCaseProvider.get(), notificationChannelStateProvider.get(), getPushTokenFlowUseCaseProvider.get(), getLanguageUseCaseProvider.get(), getCountrySelectionUseCaseProvider.get(), getPrivacyConsentFlowUseCaseProvider.get(), getPrivacyConsentUseCaseProvider.get());
  }

  public static AppModule_ProvideMarketingCloudFactory create(AppModule module,
      Provider<NotificationHandlerService> notificationHandlerServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetDeviceRegistrationResultFlowUseCase> getDeviceRegistrationResultFlowUseCaseProvider,
      Provider<GetLoginResultFlowUseCase> getLoginResultFlowUseCaseProvider,
      Provider<Flow<List<NotificationChannelState>>> notificationChannelStateProvider,
      Provider<GetPushTokenFlowUseCase> getPushTokenFlowUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider,
      Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider) {
    // Equivalent to calling the constructor, with the same ten providers in the same order.
    return new AppModule_ProvideMarketingCloudFactory(module, notificationHandlerServiceProvider, preferenceServiceProvider, getDeviceRegistrationResultFlowUseCaseProvider, getLoginResultFlowUseCaseProvider, notificationChannelStateProvider, getPushTokenFlowUseCaseProvider, getLanguageUseCaseProvider, getCountrySelectionUseCaseProvider, getPrivacyConsentFlowUseCaseProvider, getPrivacyConsentUseCaseProvider);
  }

  public static MarketingCloudInitializer provideMarketingCloud(AppModule instance,
      NotificationHandlerService notificationHandlerService, PreferenceService preferenceService,
      GetDeviceRegistrationResultFlowUseCase getDeviceRegistrationResultFlowUseCase,
      GetLoginResultFlowUseCase getLoginResultFlowUseCase,
      Flow<List<NotificationChannelState>> notificationChannelState,
      GetPushTokenFlowUseCase getPushTokenFlowUseCase,
      GetLanguageUseCase getLanguageUseCase,
      GetCountrySelectionUseCase getCountrySelectionUseCase,
      GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase,
      GetPrivacyConsentUseCase getPrivacyConsentUseCase) {
    // Forwards exactly the ten resolved objects to the module, in the same order. Throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingCloud(notificationHandlerService, preferenceService, getDeviceRegistrationResultFlowUseCase, getLoginResultFlowUseCase, notificationChannelState, getPushTokenFlowUseCase, getLanguageUseCase, getCountrySelectionUseCase, getPrivacyConsentFlowUseCase, getPrivacyConsentUseCase));
  }
}
