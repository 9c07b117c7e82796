/*
 * Supplies the Dagger bindings for the send tab: a new CachedUiComponentProvider and a
 * DynamicUIViewModel tied to the injected SendTabFragment. To build the view model, Dagger
 * resolves every use case and service parameter, those go into a DynamicUIViewModelFactory, and
 * the fragment's ViewModelProvider either returns the instance it already holds or asks that
 * factory for a new one. The only input specific to this screen is the fragment arguments built
 * from ScreenReference.SendTab. The context is read from the fragment, so the view model can only
 * be provided once the fragment is attached.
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
 * Neither provider method carries a scope annotation and neither keeps state, so each result
 * depends only on the parameters Dagger passes in.
 */
@Module
class SendTabModule {

    /**
     * This binding is unscoped, so Dagger calls it for every injection that requests the provider,
     * and each receiver gets its own new instance rather than a shared one.
     */
    @Provides
    fun provideCachedUiComponentProvider() = CachedUiComponentProvider()

    /**
     * Dagger fills every parameter from the graph. A new view model dependency must therefore be
     * added both to this signature and to the factory call below. The fragment is used twice: as
     * the ViewModelStoreOwner and as a factory argument.
     */
    @Provides
    fun provideViewModel(
        fragment: SendTabFragment,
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
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // provider must be invoked after attachment. The context feeds both the message texts and
        // the screen arguments.
        val context = fragment.requireContext()
        // ViewModelProvider first looks in the fragment's ViewModelStore. If a DynamicUIViewModel
        // is already stored, for example after a configuration change, that instance is returned
        // and the factory built here goes unused. Otherwise the factory creates it. The factory
        // and its ViewModelMessages are still rebuilt on every call.
        return ViewModelProvider(
            fragment,
            DynamicUIViewModelFactory(
                viewModelMessages = ViewModelMessages.buildWith(context),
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
                applicationStateObserver = applicationStateObserver,
                splitInstallLoader = splitInstallLoader,
                fragmentArguments = ScreenReference.SendTab.toFragmentArguments(context),
                chatBotUriBuilder = chatBotUriBuilder,
                storeReviewUseCase = reviewUseCase,
                fragment = fragment
            )
        ).get(DynamicUIViewModel::class.java)
    }
}
