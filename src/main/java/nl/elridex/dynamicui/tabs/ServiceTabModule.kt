/*
 * Wires the service tab into the dynamic UI by giving Dagger a new CachedUiComponentProvider and a
 * DynamicUIViewModel owned by ServiceTabFragment. Injected use cases and services are gathered
 * into a DynamicUIViewModelFactory. The fragment's ViewModelProvider then returns the stored view
 * model or has the factory create one. ScreenReference.ServiceTab, turned into fragment arguments,
 * is what makes this view model load the service tab and not another screen.
 */
package nl.elridex.dynamicui.tabs

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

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
 * The methods hold no fields or state, so the lifetime of what they return is decided by the
 * component that installs this module.
 */
@Module
class ServiceTabModule {
    /**
     * Without a scope, every injection point asking for this type triggers a new call, so no two
     * receivers share one provider instance.
     */
    @Provides
    fun provideCachedUiComponentProvider() = CachedUiComponentProvider()

    /**
     * Each parameter is resolved from the Dagger graph when the fragment is injected. Any
     * dependency added to DynamicUIViewModelFactory has to be declared here as well. The fragment
     * serves as both the store owner and a factory argument.
     */
    @Provides
    fun provideViewModel(
        fragment: ServiceTabFragment,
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
    ): DynamicUIViewModel {
        // requireContext throws IllegalStateException if the fragment is not yet attached, so
        // injection has to happen after attachment. The same context builds the messages and the
        // screen arguments.
        val context = fragment.requireContext()
        // The fragment's ViewModelStore is checked first. An existing DynamicUIViewModel, kept
        // across configuration changes, is returned as is, and the new factory is discarded.
        // Arguments are passed by name, so listing them in a different order from the send tab
        // module changes nothing.
        return ViewModelProvider(
            fragment,
            DynamicUIViewModelFactory(
                viewModelMessages = ViewModelMessages.buildWith(context),
                preferenceService = preferenceService,
                authenticationService = authenticationService,
                dateUtilsFormatter = dateUtilsFormatter,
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
                applicationStateObserver = applicationStateObserver,
                splitInstallLoader = splitInstallLoader,
                fragmentArguments = ScreenReference.ServiceTab.toFragmentArguments(context),
                chatBotUriBuilder = chatBotUriBuilder,
                storeReviewUseCase = reviewUseCase,
                fragment = fragment
            )
        ).get(DynamicUIViewModel::class.java)
    }
}
