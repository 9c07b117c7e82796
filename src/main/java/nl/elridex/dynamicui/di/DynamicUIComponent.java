/*
 * Declares the injector contract for the dynamic UI module. A caller passes in shared app-level
 * services and use cases through the chained Builder setters, then calls build to get the
 * component. It then calls inject with a DynamicUIModuleInjector, which is the only injection
 * target this interface declares. The supplied objects cover authentication, country and language
 * selection, remote screens and forms, file upload and sharing, refresh tags, notifications, the
 * chatbot, tracking and debugging.
 */
package nl.elridex.dynamicui.di;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.activity.ActivityLifecycleHelper;
import nl.elridex.app.chatbot.ChatSessionManager;
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder;
import nl.elridex.app.di.PerModule;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase;
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;
import nl.elridex.domain.usecase.file.UploadFileUseCase;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;

/**
 * Annotated with PerModule from the app layer, rather than the PerActivity or PerFragment scopes
 * defined beside the builders in this module.
 */
@PerModule
public interface DynamicUIComponent {

    /**
     * A component instance only comes from Builder.build, so the setters run before any call here.
     */
    void inject(DynamicUIModuleInjector dynamicUIModuleInjector);

    /**
     * Each setter returns the Builder itself, so calls can be chained. Each one takes a single
     * object whose type comes from outside this module's package, from the app, core, coreui or
     * domain layers.
     */
    interface Builder {
        /**
         * Ends the chain and returns the component that inject is called on.
         */
        DynamicUIComponent build();

        /**
         * General app services come first: state observation, analytics, tracking consent, store
         * reviews, date formatting, image loading, activity lifecycle and split install loading.
         */
        Builder applicationStateObserver(ApplicationStateObserver applicationStateObserver);
        Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase);
        Builder deleteTrackingConsentUseCase(DeleteTrackingConsentUseCase deleteTrackingConsentUseCase);
        Builder storeReviewUseCase(StoreReviewUseCase storeReviewUseCase);
        Builder dateUtilsFormatter(DateUtilsFormatter dateUtilsFormatter);
        /**
         * The setter name imageLoader differs from its parameter type ElriDexImageLoader, and
         * callers must use the setter name.
         */
        Builder imageLoader(ElriDexImageLoader elriDexImageLoader);
        Builder activityLifecycleHelper(ActivityLifecycleHelper activityLifecycleHelper);
        Builder splitInstallLoader(SplitInstallLoader splitInstallLoader);
        /**
         * Authentication use cases follow: login, the authenticated-state check, logout, getting
         * an optional authenticated user and invalidating the access token. Refresh token
         * invalidation is set separately further down.
         */
        Builder loginUserUseCase(LoginUserUseCase loginUserUseCase);
        Builder getIsUserAuthenticatedUseCase(GetIsUserAuthenticatedUseCase isUserAuthenticatedUseCase);
        Builder logoutUserUseCase(LogoutUserUseCase logoutUserUseCase);
        Builder getWithOptionalAuthenticatedUserUseCase(GetWithOptionalAuthenticatedUserUseCase getWithOptionalAuthenticatedUserUseCase);
        Builder invalidateAccessTokenUseCase(InvalidateAccessTokenUseCase invalidateAccessTokenUseCase);
        Builder getCountrySelectionUseCase(GetCountrySelectionUseCase getCountrySelectionUseCase);
        Builder updateCountrySelectionUseCase(UpdateCountrySelectionUseCase updateCountrySelectionUseCase);
        Builder getPersistentValuesUseCase(GetPersistentValuesUseCase getPersistentValuesUseCase);
        Builder storePersistentValuesUseCase(StorePersistentValuesUseCase storePersistentValuesUseCase);
        /**
         * These use cases fetch remote screens and submit forms, uploads, and command actions or
         * side effects.
         */
        Builder getRemoteScreenUseCase(GetRemoteScreenUseCase getRemoteScreenUseCase);
        Builder updateDebugOptionsUseCase(UpdateDebugOptionsUseCase updateDebugOptionsUseCase);
        Builder submitFormUseCase(SubmitFormUseCase submitFormUseCase);
        Builder uploadFileUseCase(UploadFileUseCase uploadFileUseCase);
        Builder submitCommandSideEffectUseCase(SubmitCommandSideEffectUseCase submitCommandSideEffectUseCase);
        Builder submitCommandActionUseCase(SubmitCommandActionUseCase submitCommandActionUseCase);
        Builder getDebugBuildInfoUseCase(GetDebugBuildInfoUseCase getDebugBuildInfoUseCase);
        Builder getFileShareIntentUseCase(GetFileShareIntentUseCase getFileShareIntentUseCase);
        Builder updateLanguageSelectionUseCase(UpdateLanguageSelectionUseCase languageSelectionUseCase);
        Builder submitLocationSearchFormUseCase(SubmitLocationSearchFormUseCase submitLocationSearchFormUseCase);
        /**
         * The get and set use cases for the PTR last-updated value are passed as two separate
         * objects.
         */
        Builder getPTRLastUpdatedUseCase(GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase);
        Builder setPTRLastUpdatedUseCase(SetPTRLastUpdatedUseCase setPTRLastUpdatedUseCase);
        /**
         * Reading screens from component storage and writing them back are likewise two separate
         * setters.
         */
        Builder getScreenFromComponentStorageUseCase(GetScreenFromComponentStorageUseCase getScreenFromComponentStorageUseCase);
        Builder putScreenInComponentStorageUseCase(PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase);
        Builder updateMockHeadersUseCase(UpdateMockHeadersUseCase updateMockHeadersUseCase);
        Builder invalidatePushTokenUseCase(InvalidatePushTokenUseCase invalidatePushTokenUseCase);
        /**
         * Notification updates and the chat session manager are supplied here. The setter
         * chatbotSessionManager takes a ChatSessionManager.
         */
        Builder notificationUpdateService(NotificationUpdateService notificationUpdateService);
        Builder chatbotSessionManager(ChatSessionManager chatSessionManager);
        /**
         * Refresh tags come as a flow getter and a setter, each its own dependency.
         */
        Builder getRefreshTagsFlowUseCase(GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase);
        Builder setRefreshTagsUseCase(SetRefreshTagsUseCase setRefreshTagsUseCase);
        Builder getAndUpdateShownAnimationUseCase(GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase);
        Builder invalidateRefreshTokenUseCase(InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase);

        /**
         * The chatbot URI builder is set last, apart from the use-case group, under the setter
         * name chatBotUriBuilder with a capital B.
         */
        Builder chatBotUriBuilder(ChatbotUriBuilder chatbotUriBuilder);
    }
}
