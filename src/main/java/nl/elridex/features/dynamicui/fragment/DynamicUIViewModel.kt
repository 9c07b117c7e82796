/*
 * Drives a screen whose layout comes from the server: it asks DynamicUIUseCase for the current
 * screen URL and handles the callbacks that come back, turning them into view state, an inline
 * loading flag and one-shot events. `loadData`/`loadDataInner` start a request, and the use case
 * calls back `onRequestStart`, `onResponse`, `onException`, `onCompletion` and `onRefreshTags` on
 * this object. Full-screen states (loader, content, error) go through `mutableState`, and the
 * inline spinner goes through `mutableLoadingState`. Actions from built components enter through
 * `onActions`, which records their values in `componentValues` and forwards them as events. All
 * state writes assume the main dispatcher configured in `coroutineContext`.
 */
package nl.elridex.features.dynamicui.fragment

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nl.elridex.app.utils.LiveEvent
import nl.elridex.features.dynamicui.action.TabSelectAction
import nl.elridex.features.dynamicui.callback.ActionData
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.callback.ControllerProvider
import nl.elridex.features.dynamicui.callback.ScreenBuilderError
import nl.elridex.features.dynamicui.callback.ScreenBuilderEventHandler
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.controller.SectionsListController
import nl.elridex.features.dynamicui.core.DynamicUIError
import nl.elridex.features.dynamicui.core.DynamicUILoadingState
import nl.elridex.features.dynamicui.core.DynamicUIViewEvent
import nl.elridex.features.dynamicui.core.DynamicUIViewState
import nl.elridex.features.dynamicui.core.toDomainAlert
import nl.elridex.features.dynamicui.core.toOfflineErrorScreen
import nl.elridex.features.dynamicui.domain.DomainAlert
import nl.elridex.features.dynamicui.domain.getFullScreenLoadingState
import nl.elridex.features.dynamicui.domain.toDomainAlert
import nl.elridex.services.dispatchers.ElriDexDispatchers
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.CacheControl
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.DynamicUIUseCase
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiScreenEvents
import nl.elridex.services.services.dynamicui.model.ApiScreenResponse
import nl.elridex.services.services.dynamicui.model.PostBodyValue
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.LoginPromptResult

@Suppress("TooManyFunctions")
open class DynamicUIViewModel internal constructor(
    private val context: Context,
    private val authenticationService: AuthenticationService,
    private val preferenceService: PreferenceService,
    private val dynamicUIUseCase: DynamicUIUseCase,
    initialScreenUrl: String,
    val screenTitle: String?,
) : ViewModel(),
    ActionHandler,
    ScreenBuilderEventHandler,
    ControllerProvider,
    CoroutineScope,
    DynamicUIRequestHandler {

    /**
     * A SupervisorJob keeps one failed child coroutine, such as a single load, from cancelling the
     * others or the scope.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Every `launch` in this class runs on the immediate variant of the app's main dispatcher,
     * which is what allows the direct `.value` writes to LiveData below.
     */
    override val coroutineContext: CoroutineContext =
        viewModelJob + ElriDexDispatchers.main.immediate

    /**
     * Latest value per component `sourceId`, filled by `onActions` and emptied whenever a new
     * screen arrives.
     */
    private val componentValues: HashMap<String, Any> = HashMap()

    /**
     * Mutable so tab selection can repoint later loads; `loadDataInner` reads it at request time.
     */
    var currentScreenUrl: String = initialScreenUrl

    /**
     * Starts as the full-screen loader, so the first frame shows a spinner before any response
     * arrives.
     */
    val mutableState = MutableLiveData<DynamicUIViewState>(getFullScreenLoadingState(context, screenTitle))

    private val mutableLoadingState = MutableLiveData<DynamicUILoadingState?>(null)

    init {
        // Started during construction, so it runs in this ViewModel's scope and is cancelled with
        // it in `onCleared`.
        launch(block = DynamicUIViewModelClosure(this))
    }

    val loadingState: LiveData<DynamicUILoadingState?> = mutableLoadingState

    val state: LiveData<DynamicUIViewState> = mutableState

    val event = LiveEvent<DynamicUIViewEvent>()

    /**
     * Derived from the URL path, so screens that differ only in host or query get the same tag.
     */
    val containerViewTag: String get() {
        val uri = Uri.parse(currentScreenUrl)
        // Each path segment is mapped by the closure and joined with the default ", " separator;
        // for a path /home/tabs the result is the transformed "home" and "tabs" joined by ", ".
        return uri.pathSegments.joinToString(transform = DynamicUIViewModelContainerViewTagClosure)
    }

    /**
     * True only while real content is shown and that screen declares a manual refresh setting;
     * every other state yields false.
     */
    val isManualLoadingEnabled: Boolean
        get() = when (val screenState = state.value) {
            is DynamicUIViewState.Content -> screenState.screen.refresh?.manual != null
            is DynamicUIViewState.FullScreenError,
            is DynamicUIViewState.FullScreenLoader,
            null,
            -> false
        }

    /**
     * Created lazily by `provideSectionsListController` and reused afterwards.
     */
    private var sectionsListController: SectionsListController? = null

    fun loadData(cacheControlOverride: CacheControl? = null, componentDataValues: List<PostBodyValue>? = null) {
        launch {
            loadDataInner(cacheControlOverride, componentDataValues)
        }
    }

    /**
     * Open so subclasses can change how a load is issued; the optional `url` is passed alongside
     * `currentScreenUrl`, not in place of it.
     */
    open suspend fun loadDataInner(
        cacheControlOverride: CacheControl? = null,
        componentDataValues: List<PostBodyValue>? = null,
        url: String? = null,
    ) {
        val params = DynamicUIRequestParams(
            currentScreenUrl,
            url,
            componentDataValues,
            cacheControlOverride,
        )
        // Results do not come back as a return value but through this object's
        // DynamicUIRequestHandler callbacks.
        dynamicUIUseCase.makeNetworkRequest(params, this)
    }

    fun login(refreshAction: ApiAction?) {
        launch(coroutineContext) {
            // An already signed-in user skips the prompt and is treated as a successful login.
            val loginResult = if (authenticationService.isUserAuthenticated()) {
                LoginPromptResult.UserSuccessful
            } else {
                authenticationService.promptAuthentication(context)
            }
            when (loginResult) {
                // On success the refresh action is sent back through `onActions`, so it reaches
                // observers like any other component action.
                LoginPromptResult.UserSuccessful -> refreshAction?.let { onActions(listOf(SimpleAction(it))) }
                LoginPromptResult.UserCancelled -> Unit // Do nothing
                is LoginPromptResult.Error -> postAlert(DynamicUIError.LoginFailedError(context, screenTitle).toDomainAlert(false))
            }
        }
    }

    /**
     * Logs the builder failure, then maps it to a user-facing error; UnsupportedScreen becomes
     * UnsupportedScreenTypeError, which `showAsFullScreen` always shows full screen, even over
     * existing content.
     */
    override fun onBuilderError(error: ScreenBuilderError, throwable: Throwable?) {
        ElriDexLogger.error(TAG(), throwable, DynamicUIViewModelOnBuilderErrorClosure(error))

        val dynamicUIError = when (error) {
            ScreenBuilderError.UnsupportedScreen -> {
                ElriDexLogger.warn(TAG(), throwable, DynamicUIViewModelOnBuilderErrorDynamicUIErrorClosure)
                DynamicUIError.UnsupportedScreenTypeError(context, screenTitle)
            }
            ScreenBuilderError.UnexpectedError -> {
                ElriDexLogger.error(TAG(), throwable, DynamicUIViewModelOnBuilderErrorDynamicUIErrorClosure2)
                DynamicUIError.GenericError(context, screenTitle, false)
            }
        }
        buildError(dynamicUIError)
    }

    override fun <T : Any> onActions(actions: List<ActionData<T>>) {
        // Actions without data are skipped here but still forwarded below; a repeated `sourceId`
        // overwrites the earlier value.
        actions.forEach { it.data?.let { data -> componentValues[data.sourceId] = data.value } }
        event.postValue(DynamicUIViewEvent.OnActions(actions))
    }

    override fun onCleared() {
        // Cancelling the context cancels `viewModelJob` and therefore any load still running.
        coroutineContext.cancel()
        super.onCleared()
    }

    override fun onCompletion() {
        setLoadingState(false)
    }

    override fun onException(throwable: Throwable) {
        ElriDexLogger.error(TAG(), throwable, DynamicUIViewModelOnExceptionClosure)
        buildError(DynamicUIError.GenericError(context, screenTitle, false))
    }

    /**
     * Final so subclasses cannot skip cache invalidation for tagged URLs.
     */
    final override fun onRefreshTags(tags: List<String>) {
        dynamicUIUseCase.invalidateCacheForUrlsWithTag(tags)
    }

    override fun onRequestStart() {
        setLoadingState(true)
    }

    /**
     * Success replaces the content and fires load actions; a ServerError with a null body produces
     * no visible error; a NetworkError and an UnknownError become local errors, and only the
     * UnknownError case is logged.
     */
    override fun onResponse(response: NetworkResponse<ApiScreenResponse, ApiErrorResponse>) {
        when (response) {
            is NetworkResponse.Success -> {
                val screen = response.body.screen
                updateStateWithScreenData(screen)
                postScreenEvents(screen)
            }
            is NetworkResponse.ServerError -> buildError(response.body, canRetry = true)
            is NetworkResponse.NetworkError -> buildError(DynamicUIError.NetworkError(context, screenTitle))
            is NetworkResponse.UnknownError -> {
                ElriDexLogger.error(TAG(), response.error, DynamicUIViewModelOnResponseClosure2)
                buildError(DynamicUIError.GenericError(context, screenTitle, true))
            }
        }
    }

    override fun provideSectionsListController(): SectionsListController {
        // The cached controller is returned when it exists, so all callers share one instance with
        // duplicate filtering turned on.
        return sectionsListController ?: SectionsListController(
            context,
            this,
            preferenceService,
        ).apply {
            setFilterDuplicates(true)
        }.also { sectionsListController = it }
    }

    /**
     * Only tab selection, refresh and login actions trigger a reload; any other action type is
     * logged as an error and nothing loads.
     */
    fun refresh(action: ApiAction) {
        when (action) {
            is TabSelectAction -> {
                // The URL must change before `loadData`, because the request reads
                // `currentScreenUrl` when it is built.
                currentScreenUrl = action.selectedTabUrl
                loadData()
            }

            is ApiAction.ApiRefreshScreen,
            is ApiAction.Login,
            -> {
                loadData()
            }

            is ApiAction.ApiOpenWeb, is ApiAction.ApiPresentScreen, is ApiAction.PrimaryAction, ApiAction.ApiUnknownAction,
            is ApiAction.PresentForm,
            -> ElriDexLogger.error(TAG(), null, DynamicUIViewModelRefreshClosure(action))
        }
    }

    /**
     * Component values belong to the old screen, so they are cleared before the new content is
     * published.
     */
    open fun updateStateWithScreenData(apiScreen: ApiScreen) {
        componentValues.clear()
        mutableState.value = DynamicUIViewState.Content(apiScreen)
    }

    /**
     * While the full-screen loader is up, nothing changes. With content, only the inline flag
     * updates. From an error or no state, a start (`true`) switches to the full-screen loader and
     * an end (`false`) leaves the error as it is.
     */
    fun setLoadingState(isLoading: Boolean) {
        when (val value = state.value) {
            is DynamicUIViewState.FullScreenLoader -> {
                // do nothing
            }
            is DynamicUIViewState.Content -> mutableLoadingState.value = DynamicUILoadingState(isLoading, isManualLoadingEnabled)
            is DynamicUIViewState.FullScreenError, null -> if (isLoading) {
                mutableState.value = getFullScreenLoadingState(context, screenTitle)
            }
        }
    }

    @Suppress("ReturnCount")
    private fun showAsFullScreen(dynamicUIError: DynamicUIError? = null): Boolean {
        // An unsupported screen type cannot be shown inline, so it bypasses the check on the
        // current state.
        if (dynamicUIError is DynamicUIError.UnsupportedScreenTypeError) {
            return true
        }

        // Content already on screen is kept and the error becomes an alert; in every other state
        // the error takes over the whole screen.
        return when (mutableState.value) {
            is DynamicUIViewState.Content -> false

            is DynamicUIViewState.FullScreenLoader,
            is DynamicUIViewState.FullScreenError,
            null,
            -> true
        }
    }

    private fun postScreenEvents(screen: ApiScreen): Unit? {
        return when (screen) {
            is ApiScreen.ApiComponentScreen -> {
                postScreenEvents(screen.events, screen.isLoadedFromCache)
            }
            is ApiScreen.ApiTabScreen -> {
                postScreenEvents(screen.events, screen.isLoadedFromCache)
            }
            ApiScreen.ApiUnknownScreen -> {
                // no events
            }
        }
    }

    private fun postScreenEvents(events: ApiScreenEvents?, fromCache: Boolean): Unit? {
        return events?.let {
            // Cached screens do not fire their onLoad actions again; only fresh network results
            // do.
            if (!fromCache) {
                // Each onLoad entry is wrapped as a SimpleAction and all of them are posted
                // together as one OnActions event, without passing through `onActions`, so no
                // component values are recorded.
                it.onLoad?.map { actions ->
                    SimpleAction(actions)
                }?.let {
                    event.postValue(DynamicUIViewEvent.OnActions(it))
                }
            }
        }
    }

    private fun postAlert(alert: DomainAlert) {
        event.postValue(DynamicUIViewEvent.Alert(alert))
    }

    @Suppress("NestedBlockDepth")
    private fun buildError(response: ApiErrorResponse?, canRetry: Boolean) {
        // A missing error body is ignored, so the previous state stays on screen.
        response?.let {
            if (showAsFullScreen()) {
                // The full-screen variant shows the server-supplied error screen rather than a
                // local one.
                postFullScreenError(response.screen)
            } else {
                postAlert(toDomainAlert(response.alert, canRetry))
            }
        }
    }

    private fun buildError(dynamicUIError: DynamicUIError) {
        if (showAsFullScreen(dynamicUIError)) {
            // The local error is turned into an offline error screen, and its own `canRetry`
            // decides the alert's retry option in the other branch.
            postFullScreenError(dynamicUIError.toOfflineErrorScreen(context))
        } else {
            postAlert(dynamicUIError.toDomainAlert(dynamicUIError.canRetry))
        }
    }

    private fun postFullScreenError(dynamicUIScreen: ApiScreen) {
        mutableState.value = DynamicUIViewState.FullScreenError(dynamicUIScreen)
    }
}
