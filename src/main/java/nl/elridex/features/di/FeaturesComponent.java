/*
 * Declares the features component. A Builder receives the app's services and use cases one setter
 * at a time, build() produces the component, and the two inject methods then fill the fields of a
 * FeaturesModuleInjector or a FeaturesInitializer. Everything the feature code takes from the app
 * passes through these setters, so a new dependency from the app means a new setter here and a
 * matching call wherever the builder is filled. @PerModule marks the scope whose objects are
 * shared within one component instance.
 */
package nl.elridex.features.di;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.activity.ActivityLifecycleHelper;
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.di.PerModule;
import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;
import nl.elridex.features.FeaturesInitializer;

@PerModule
public interface FeaturesComponent {

    /**
     * Fills the injector's fields from this component, so it can only be called on a component
     * returned by build().
     */
    void inject(FeaturesModuleInjector injector);

    /**
     * The initializer draws on the same component as the injector, so both receive objects from
     * one set of builder inputs.
     */
    void inject(FeaturesInitializer injector);

    /**
     * Every setter takes one object and returns a Builder, so calls chain, as in
     * featuresModule(module).appComponent(app).build(); the inputs must be set before build reads
     * them.
     */
    interface Builder {
        /**
         * Supplies the FeaturesModule whose providers build the named Moshi, the features
         * preferences and the send, order and my-mail services.
         */
        Builder featuresModule(FeaturesModule module);

        /**
         * Auth state comes in as a flow here and as a single check in the next setter; both are
         * the app's own objects, so feature code sees the same login state as the app.
         */
        Builder getAuthStateFlowUseCase(GetAuthStateFlowUseCase getAuthStateFlowUseCase);

        Builder getIsUserAuthenticatedUseCase(GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase);

        Builder storeReviewUseCase(StoreReviewUseCase storeReviewUseCase);

        Builder onboardingFlowUseCase(OnboardingFlowUseCase onboardingFlowUseCase);

        /**
         * Analytics here and the tracking service below are separate inputs, so code that reports
         * through both needs both setters called.
         */
        Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase);

        Builder dateUtilsFormatter(DateUtilsFormatter dateUtilsFormatter);

        Builder activityLifecycleHelper(ActivityLifecycleHelper activityLifecycleHelper);

        Builder trackingService(TrackingService trackingService);

        /**
         * The same use case type that DeeplinkHandlerActivityModule_ProvideViewModelFactory passes
         * to provideViewModel, so building the deeplink view model depends on this input.
         */
        Builder postDeeplinkActionUseCase(PostDeeplinkActionUseCase postDeeplinkActionUseCase);

        Builder errorViewHelper(ErrorViewHelper errorViewHelper);

        Builder applicationStateObserver(ApplicationStateObserver applicationStateObserver);

        /**
         * Remote config here and the flagship service below are separate inputs even though their
         * packages nest, so each must be set on its own.
         */
        Builder remoteConfigService(RemoteConfigService remoteConfigService);

        Builder splitInstallLoader(SplitInstallLoader splitInstallLoader);

        /**
         * Login and logout are separate use cases, and the token invalidation setters at the end
         * are separate again, so an action that needs several of them gets each one here.
         */
        Builder loginUserUseCase(LoginUserUseCase loginUserUseCase);

        Builder logoutUserUseCase(LogoutUserUseCase logoutUserUseCase);

        Builder flagshipService(FlagshipService flagshipService);

        Builder uploadFileUseCase(UploadFileUseCase uploadFileUseCase);

        Builder getThemeFlowUseCase(GetThemeFlowUseCase getThemeFlowUseCase);

        /**
         * The dynamic UI inputs start here: form submits, remote screens, command actions and side
         * effects, and the PTR timestamp pair.
         */
        Builder submitFormUseCase(SubmitFormUseCase submitFormUseCase);

        Builder getRemoteScreenUseCase(GetRemoteScreenUseCase getRemoteScreenUseCase);

        Builder submitCommandActionUseCase(SubmitCommandActionUseCase submitCommandActionUseCase);

        Builder submitCommandSideEffectUseCase(SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase);

        /**
         * Reading and writing the PTR timestamp are separate use cases, so a screen that shows the
         * value and then updates it needs both.
         */
        Builder getPTRLastUpdatedUseCase(GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase);

        Builder setPTRLastUpdatedUseCase(SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase);

        Builder getFileShareIntentUseCase(GetFileShareIntentUseCase getFileShareIntentUseCase);

        /**
         * Registers the shared image loader under the ElriDexImageLoader type for the feature
         * screens.
         */
        Builder imageLoader(ElriDexImageLoader imageLoader);

        Builder submitLocationSearchFormUseCase(SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase);

        Builder getDebugBuildInfoUseCase(GetDebugBuildInfoUseCase getDebugBuildInfoUseCase);

        Builder updateDebugOptionsUseCase(UpdateDebugOptionsUseCase updateDebugOptionsUseCase);

        /**
         * Country selection is read here and changed further down through a separate use case;
         * both must be supplied.
         */
        Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase);

        /**
         * Advertisement consent takes three inputs: marking it complete, loading its content and
         * saving the choice. AdvertisementConsentActivity has its own injector in this package.
         */
        Builder setHasCompletedAdvertisementConsentUseCase(SetHasCompletedAdvertisementConsentUseCase setHasCompletedAdvertisementConsentUseCase);

        Builder getAdvertisementConsentContentUseCase(GetAdvertisementConsentContentUseCase getAdvertisementConsentContentUseCase);

        Builder updateAdvertisementConsentUseCase(UpdateAdvertisementConsentUseCase updateAdvertisementConsentUseCase);

        /**
         * Terms and conditions mirror the consent trio of marking complete, loading content and
         * saving. TermsAndConditionsActivity has its own injector in this package.
         */
        Builder setHasCompletedTermsAndConditionsUseCase(SetHasCompletedTermsAndConditionsUseCase setHasCompletedTermsAndConditionsUseCase);

        Builder getTermsAndConditionsContentUseCase(GetTermsAndConditionsContentUseCase getTermsAndConditionsContentUseCase);

        Builder updateTermsAndConditionsUseCase(UpdateTermsAndConditionsUseCase updateTermsAndConditionsUseCase);

        /**
         * Language handling is split: this setter changes the language, and two setters further
         * down observe and dismiss the unsupported-language warning.
         */
        Builder updateLanguageSelectionUseCase(UpdateLanguageSelectionUseCase updateLanguageSelectionUseCase);

        Builder chatBotUriBuilder(ChatbotUriBuilder chatbotUriBuilder);

        Builder chatbotSessionManager(ChatSessionManager chatbotSessionManager);

        Builder updateCountrySelectionUseCase(UpdateCountrySelectionUseCase updateCountrySelectionUseCase);

        Builder updateMockHeadersUseCase(UpdateMockHeadersUseCase updateMockHeadersUseCase);

        /**
         * One use case both reads and updates the shown-animation state, so the check and its
         * update go through a single object.
         */
        Builder getAndUpdateShownAnimationUseCase(GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase);

        /**
         * Refresh tags come in as a flow to observe and a separate use case to set them, so a set
         * reaches observers only through the app's shared instances.
         */
        Builder getRefreshTagsFlowUseCase(GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase);

        Builder setRefreshTagsUseCase(SetRefreshTagsUseCase setRefreshTagsUseCase);

        /**
         * Component storage has clear, get-screen and put-screen inputs, each set separately.
         */
        Builder clearComponentStorageUseCase(ClearComponentStorageUseCase clearComponentStorageUseCase);

        Builder getScreenFromComponentStorageUseCase(GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase);

        Builder putScreenInComponentStorageUseCase(PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase);

        /**
         * Persistent values come as a get and a store use case, like the app-update timestamp pair
         * that follows.
         */
        Builder getPersistentValuesUseCase(GetPersistentValuesUseCase getPersistentValuesUseCase);

        Builder storePersistentValuesUseCase(StorePersistentValuesUseCase storePersistentValuesUseCase);

        Builder getAppUpdateRequestedAtUseCase(GetAppUpdateRequestedAtUseCase getAppUpdateRequestedAtUseCase);

        Builder setAppUpdateRequestedAtUseCase(SetAppUpdateRequestedAtUseCase setAppUpdateRequestedAtUseCase);

        Builder notificationUpdateService(NotificationUpdateService notificationUpdateService);

        Builder invalidatePushTokenUseCase(InvalidatePushTokenUseCase invalidatePushTokenUseCase);

        Builder deleteTrackingConsentUseCase(DeleteTrackingConsentUseCase deleteTrackingConsentUseCase);

        Builder shipmentWidgetUpdateBroadcaster(ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster);

        Builder observeUnsupportedLanguageWarningUseCase(ObserveUnsupportedLanguageWarningUseCase observeUnsupportedLanguageWarningUseCase);

        Builder dismissUnsupportedLanguageWarningUseCase(DismissUnsupportedLanguageWarningUseCase dismissUnsupportedLanguageWarningUseCase);

        /**
         * Refresh and access token invalidation are separate, so code that must drop both tokens
         * calls both use cases.
         */
        Builder invalidateRefreshTokenUseCase(InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase);

        Builder invalidateAccessTokenUseCase(InvalidateAccessTokenUseCase invalidateAccessTokenUseCase);

        /**
         * The app component, from which the older screens take the services they share with the
         * app (the V4 mobile API's services, preferences, messages, Lorrovia).
         */
        Builder appComponent(nl.elridex.app.di.AppComponent appComponent);

        /**
         * Returns the component built from the inputs set so far; call inject on the result.
         */
        FeaturesComponent build();
    }
}
