/*
 * Builds the dynamic UI screen's dependencies: a new CachedUiComponentProvider and the fragment's
 * DynamicUIViewModel. For the view model, the fragment's arguments are parsed and messages are
 * built from its context. Both then go, with every service and use case, into
 * DynamicUIViewModelFactory, which a ViewModelProvider scoped to the fragment uses to create the
 * instance. The fragment must be attached to a context when provideViewModel runs.
 */
package nl.elridex.dynamicui.di

import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.chatbot.ChatBotUriBuilder
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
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
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModelFactory
import nl.elridex.dynamicui.viewmodel.ViewModelMessages
import nl.elridex.services.services.application.ApplicationStateObserver
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.preferences.PreferenceService

class DynamicUIModule {

    /**
     * Returns a new instance on each call, so callers never share one through this method.
     */
    fun provideCachedUiComponentProvider(): CachedUiComponentProvider {
        return CachedUiComponentProvider()
    }

    /**
     * The factory takes these dependencies in its own order, which differs from this list, so
     * place any new one by the factory's parameters rather than by its position here.
     */
    fun provideViewModel(
        fragment: DynamicUIFragment,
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
        invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
        analyticsUseCase: AnalyticsUseCase,
        notificationUpdateService: NotificationUpdateService,
        splitInstallLoader: SplitInstallLoader,
        chatBotUriBuilder: ChatBotUriBuilder,
        reviewUseCase: StoreReviewUseCase,
        applicationStateObserver: ApplicationStateObserver
    ): DynamicUIViewModel {
        // The parser runs on the possibly null arguments bundle. A null result stops creation with
        // Error, a Throwable that catch blocks for Exception do not intercept, and the message
        // shows the raw bundle.
        val arguments = fragment.arguments.dynamicUiFragmentArguments()
            ?: throw Error("Could not parse Dynamic UI Arguments: ${fragment.arguments}")

        // requireContext throws IllegalStateException when the fragment is not attached, which is
        // why the fragment must be attached before this method runs.
        val messages = ViewModelMessages.buildWith(fragment.requireContext())
        val factory = DynamicUIViewModelFactory(
            messages,
            dateUtilsFormatter,
            authenticationService,
            preferenceService,
            dynamicUIUseCase,
            getFileShareIntentUseCase,
            getScreenFromComponentStorageUseCase,
            putScreenInComponentStorageUseCase,
            updateMockHeadersUseCase,
            getPersistentValuesUseCase,
            storePersistentValuesUseCase,
            setRefreshTagsUseCase,
            getRefreshTagsFlowUseCase,
            analyticsUseCase,
            invalidatePushTokenUseCase,
            notificationUpdateService,
            splitInstallLoader,
            arguments,
            chatBotUriBuilder,
            applicationStateObserver,
            reviewUseCase,
            fragment,
        )
        // The provider keys the instance by class in the fragment's ViewModelStore. If one already
        // exists, as after a configuration change, it is returned, and this factory with its newly
        // parsed arguments is not used.
        return ViewModelProvider(fragment, factory).get(DynamicUIViewModel::class.java)
    }
}
