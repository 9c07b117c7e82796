/*
 * Builds the dynamic UI screen's view model from a fixed set of injected services and use cases,
 * adding a SavedStateHandle obtained through AndroidX's saved-state machinery. The factory keeps
 * one instance of each dependency and hands those same instances to every view model it creates.
 * Only the handle is specific to each created view model. The base class gets the handle from the
 * registry of the owner passed in at construction. That ties saved state to that owner's
 * lifecycle.
 */
package nl.elridex.dynamicui.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.chatbot.ChatBotUriBuilder
import nl.elridex.app.dynamicui.DynamicUIArguments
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
import nl.elridex.services.services.application.ApplicationStateObserver
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.preferences.PreferenceService

/**
 * Every constructor parameter except savedStateRegistryOwner is kept as a property so that create
 * can forward it. The owner goes only to the base class. Passing null as the default arguments
 * means each handle starts empty or holds only the state the registry restored for that view
 * model.
 */
@Suppress("LongParameterList")
internal class DynamicUIViewModelFactory(
    private val messages: ViewModelMessages,
    private val dateUtilsFormatter: DateUtilsFormatter,
    private val authenticationService: AuthenticationService,
    private val preferenceService: PreferenceService,
    private val dynamicUIUseCase: DynamicUIUseCase,
    private val getFileShareIntentUseCase: GetFileShareIntentUseCase,
    private val getScreenFromComponentStorageUseCase: GetScreenFromComponentStorageUseCase,
    private val putScreenInComponentStorageUseCase: PutScreenInComponentStorageUseCase,
    private val updateMockHeadersUseCase: UpdateMockHeadersUseCase,
    private val getPersistentValuesUseCase: GetPersistentValuesUseCase,
    private val storePersistentValuesUseCase: StorePersistentValuesUseCase,
    private val setRefreshTagsUseCase: SetRefreshTagsUseCase,
    private val getRefreshTagsFlowUseCase: GetRefreshTagsFlowUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
    private val notificationUpdateService: NotificationUpdateService,
    private val splitInstallLoader: SplitInstallLoader,
    private val defaultDynamicUiVMArguments: DynamicUIArguments.FragmentArguments,
    private val chatBotUriBuilder: ChatBotUriBuilder,
    private val applicationStateObserver: ApplicationStateObserver,
    private val reviewUseCase: StoreReviewUseCase,
    savedStateRegistryOwner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
    // Neither key nor modelClass is consulted: whatever type is requested, the result is always a
    // new DynamicUIViewModel. The handle comes from the base class and is bound to the registry of
    // savedStateRegistryOwner, so values written to it are saved and restored with that owner's
    // state.
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Arguments are passed by name, so their order here need not match the constructor's. The
        // cast to T is unchecked because of type erasure, so it is not verified inside this
        // method.
        return DynamicUIViewModel(
            messages = messages,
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
            invalidatePushTokenUseCase = invalidatePushTokenUseCase,
            getRefreshTagsFlowUseCase = getRefreshTagsFlowUseCase,
            analyticsUseCase = analyticsUseCase,
            notificationUpdateService = notificationUpdateService,
            splitInstallLoader = splitInstallLoader,
            defaultDynamicUiVMArguments = defaultDynamicUiVMArguments,
            chatBotUriBuilder = chatBotUriBuilder,
            handle = handle,
            reviewUseCase = reviewUseCase,
            applicationStateObserver = applicationStateObserver,
        ) as T
    }
}
