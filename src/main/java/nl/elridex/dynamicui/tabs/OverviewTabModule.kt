/*
 * Supplies the Overview tab with its dynamic-UI view model and a fresh component cache, without
 * resolving any dependency itself. provideViewModel collects the injected services and use cases
 * into a DynamicUIViewModelFactory. It derives localized messages and the OverviewTab screen
 * arguments from the fragment's context, then resolves the model through a ViewModelProvider owned
 * by the fragment. The fragment has to be attached when this happens, since its context is
 * required. Apart from the fragment type and screen reference, the wiring matches the Account and
 * Receive modules.
 */
package nl.elridex.dynamicui.tabs

import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.chatbot.ChatBotUriBuilder
import nl.elridex.app.dynamicui.ScreenReference
import nl.elridex.app.dynamicui.toFragmentArguments
import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.utils.DateUtilsFormatter
import nl.elridex.domain.usecase.dynamicui.DynamicUIUseCase
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase
import nl.elridex.dynamicui.callback.CachedUiComponentProvider
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModelFactory
import nl.elridex.dynamicui.viewmodel.ViewModelMessages
import nl.elridex.services.services.application.ApplicationStateObserver
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.preferences.PreferenceService

/**
 * Keeps no fields, so calls do not affect one another and may happen in any order.
 */
class OverviewTabModule {

    /**
     * Every call hands out a separate CachedUiComponentProvider, so two calls never share cached
     * components.
     */
    fun provideCachedUiComponentProvider(): CachedUiComponentProvider {
        return CachedUiComponentProvider()
    }

    /**
     * The model is keyed by its class inside the fragment's ViewModelStore. Only the first lookup
     * for a fragment invokes the factory. Any later lookup gets the stored instance, and the
     * messages and arguments built on that pass have no effect. Calling this on a detached
     * fragment fails in requireContext with IllegalStateException before any model is obtained.
     * Passing the fragment as owner gives the factory the same object that owns the store, and
     * OverviewTab decides which screen the generic model loads.
     */
    fun provideViewModel(
        fragment: OverviewTabFragment,
        dateUtilsFormatter: DateUtilsFormatter,
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
        dynamicUIUseCase: DynamicUIUseCase,
        getFileShareIntentUseCase: GetFileShareIntentUseCase,
        getScreenFromComponentStorageUseCase: GetScreenFromComponentStorageUseCase,
        putScreenInComponentStorageUseCase: PutScreenInComponentStorageUseCase,
        updateMockHeadersUseCase: UpdateMockHeadersUseCase,
        getPersistentValuesUseCase: GetPersistentValuesUseCase,
        storePersistentValuesUseCase: StorePersistentValuesUseCase,
        setRefreshTagsUseCase: SetRefreshTagsUseCase,
        getRefreshTagsFlowUseCase: GetRefreshTagsFlowUseCase,
        analyticsUseCase: AnalyticsUseCase,
        invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
        notificationUpdateService: NotificationUpdateService,
        splitInstallLoader: SplitInstallLoader,
        chatBotUriBuilder: ChatBotUriBuilder,
        reviewUseCase: StoreReviewUseCase,
        applicationStateObserver: ApplicationStateObserver,
    ): DynamicUIViewModel = ViewModelProvider(
        fragment,
        DynamicUIViewModelFactory(
            viewModelMessages = ViewModelMessages.buildWith(fragment.requireContext()),
            dateUtilsFormatter = dateUtilsFormatter,
            authenticationService = authenticationService,
            preferenceService = preferenceService,
            dynamicUIUseCase = dynamicUIUseCase,
            getFileShareIntentUseCase = getFileShareIntentUseCase,
            getScreenFromComponentStorageUseCase = getScreenFromComponentStorageUseCase,
            putScreenInComponentStorageUseCase = putScreenInComponentStorageUseCase,
            updateMockHeadersUseCase = updateMockHeadersUseCase,
            getPersistentValuesUseCase = getPersistentValuesUseCase,
            storePersistentValuesUseCase = storePersistentValuesUseCase,
            setRefreshTagsUseCase = setRefreshTagsUseCase,
            getRefreshTagsFlowUseCase = getRefreshTagsFlowUseCase,
            analyticsUseCase = analyticsUseCase,
            invalidatePushTokenUseCase = invalidatePushTokenUseCase,
            notificationUpdateService = notificationUpdateService,
            splitInstallLoader = splitInstallLoader,
            dynamicUIArguments = ScreenReference.OverviewTab.toFragmentArguments(
                context = fragment.requireContext(),
            ),
            chatBotUriBuilder = chatBotUriBuilder,
            applicationStateObserver = applicationStateObserver,
            reviewUseCase = reviewUseCase,
            owner = fragment,
        ),
    ).get(DynamicUIViewModel::class.java)
}
