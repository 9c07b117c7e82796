/*
 * Turns failures from the dynamic UI request and screen-building flows into what the user sees: a
 * full-screen error that replaces the view state, an alert event, or nothing at all. Each onError
 * overload sorts its input by server body type, network exception, AppError type or screen builder
 * error, and most of them pass the result to buildError. buildError asks showAsFullScreen whether
 * the current view state calls for a full screen. Every decision reads the latest
 * viewStateRepository value, so the same error gives a different result over a loader, an error
 * screen or content. A silent flag can suppress an error only when the screen's refresh error mode
 * is default or absent.
 */
package nl.elridex.dynamicui.core.handlers.error

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.JsonEncodingException
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.extensions.isScreenErrorMode
import nl.elridex.coreui.model.toDomainAlert
import nl.elridex.coreui.screen.ScreenBuilderError
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefreshErrorMode
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

/**
 * Reads the current state through viewStateRepository but writes full-screen and content states
 * through viewStateHandler, while alerts and session events go out as one-off events on
 * viewEventRepository.
 */
class ErrorHandler(
    private val viewStateRepository: ViewStateRepository,
    private val viewEventRepository: ViewEventRepository,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val inputErrorDisplayedStateRepository: InputErrorDisplayedStateRepository,
    private val viewStateHandler: ViewStateHandler,
    private val jobController: DynamicUIJobController,
    private val messages: ViewModelMessages
) {
    /**
     * Server errors skip buildError and take the alert and screen carried in the response body
     * itself; a null body is ignored.
     */
    fun <S : Any, E : Any> onError(response: NetworkResponse.ServerError<S, E>, canRetry: Boolean) {
        when (val body = response.body) {
            null -> noOp()

            is ErrorResponse.AdvertisementOptInErrorResponse,
            is ErrorResponse.FileUploadErrorResponse -> ElriDexLogger.debug(TAG()) { "Received ${response::class.simpleName}" }

            is ErrorResponse.CommandErrorResponse -> {
                body.alert?.let { alert ->
                    viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnAlert(alert.toDomainAlert(canRetry)))
                }
            }
            is ErrorResponse.GenericErrorResponse -> {
                // With no error argument, only the view state decides: a loader, an error screen
                // or a content screen in error mode gets the server-supplied screen as a
                // full-screen error.
                if (showAsFullScreen()) {
                    postFullScreenError(body.screen)
                } else {
                    body.alert?.let {
                        DynamicUIViewEvent.ViewEvent.OnAlert(it.toDomainAlert(canRetry))
                    }?.let(viewEventRepository::emit)
                }
            }
            is ErrorResponse.FormSubmitErrorResponse -> {
                // A form-submit failure may carry a replacement screen, which becomes plain
                // content instead of a full-screen error.
                body.screen?.let { screen ->
                    viewStateHandler.onViewState(DynamicUIViewState.Content(screen))
                }

                // The alert is always built non-retryable here, whatever canRetry the caller
                // passed.
                body.alert?.let { alert ->
                    viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnAlert(alert.toDomainAlert(false)))
                }
                // Runs after the screen swap so that every input error on the new content is shown
                // at once.
                inputErrorDisplayedStateRepository.updateInputErrorDisplayedState {
                    InputErrorDisplayedState.getDisplayAll()
                }
            }
        }
    }

    /**
     * A JsonEncodingException means the response could not be parsed and gets the JSON error; any
     * other exception is treated as a connectivity failure.
     */
    fun <S : Any, E : Any> onError(error: NetworkResponse.NetworkError<S, E>, silent: Boolean) {
        if (isSilentError(silent)) return
        logRequestException(error.error)
        when (error.error) {
            is JsonEncodingException -> DynamicUIError.JsonError(
                screenTitle = viewModelStateRepository.arguments.title,
                errorMessages = messages.errorMessages
            )
            else -> DynamicUIError.NetworkError(
                screenTitle = viewModelStateRepository.arguments.title,
                errorMessages = messages.errorMessages
            )
        }.let(::buildError)
    }

    fun <S : Any, E : Any> onError(error: NetworkResponse.UnknownError<S, E>, silent: Boolean) {
        if (isSilentError(silent)) return
        logRequestException(error.error)

        DynamicUIError.GenericError(
            screenTitle = viewModelStateRepository.arguments.title,
            canRetry = false,
            errorMessages = messages.errorMessages
        ).let(::buildError)
    }

    /**
     * The silent flag is checked only in the fallback branch, so an invalid session or a refresh
     * error is always surfaced. A cause that is not an AppError has a null type and falls into
     * that branch.
     */
    fun onError(error: RequestException, silent: Boolean) {
        logRequestException(error.cause)
        when ((error.cause as? AppError)?.type) {
            AppErrorType.Api_Session_Invalid -> {
                viewEventRepository.emit(
                    DynamicUIViewEvent.ViewEvent.OnSessionInvalid
                )
                viewStateRepository.viewState.value is DynamicUIViewState.FullScreenLoader
            }
            // A failed refresh is marked retryable, so if it becomes an alert, that alert is
            // blocking.
            AppErrorType.Api_Refresh_Error -> {
                buildError(
                    DynamicUIError.GenericError(
                        screenTitle = viewModelStateRepository.arguments.title,
                        canRetry = true,
                        errorMessages = messages.errorMessages
                    )
                )
            }
            else -> {
                if (isSilentError(silent)) return
                buildError(
                    DynamicUIError.GenericError(
                        screenTitle = viewModelStateRepository.arguments.title,
                        canRetry = false,
                        errorMessages = messages.errorMessages
                    )
                )
            }
        }
    }

    /**
     * Neither branch checks a silent flag, and both error types force a full-screen error even
     * over normal content (see showAsFullScreen).
     */
    fun onError(error: ScreenBuilderError, throwable: Throwable?) {
        ElriDexLogger.error(TAG(), throwable) { "Screen builder encountered an error: $error" }
        when (error) {
            is ScreenBuilderError.UnsupportedScreen -> {
                ElriDexLogger.warn(TAG(), throwable) { "Unsupported content was presented." }
                buildError(
                    DynamicUIError.UnsupportedScreenTypeError(
                        screenTitle = viewModelStateRepository.arguments.title,
                        errorMessages = messages.errorMessages
                    )
                )
            }
            is ScreenBuilderError.DuplicateId -> {
                ElriDexLogger.error(TAG(), throwable) { "Duplicate id(s) were encountered while building the screen" }
                buildError(
                    DynamicUIError.DuplicateIdsError(
                        screenTitle = viewModelStateRepository.arguments.title,
                        canRetry = false,
                        errorMessages = messages.errorMessages,
                        ids = error.duplicateIds
                    )
                )
            }
        }
    }

    /**
     * The full-screen path converts the error with the offline messages, while the alert path uses
     * canRetry as the blocking flag. For example, a refresh error over normal content yields a
     * blocking alert.
     */
    private fun buildError(error: DynamicUIError) {
        if (showAsFullScreen(error)) {
            postFullScreenError(error.toOfflineErrorScreen(messages.offlineErrorMessages))
        } else {
            DynamicUIViewEvent.ViewEvent.OnAlert(alert = error.toDomainAlert(blocking = error.canRetry))
                .let(viewEventRepository::emit)
        }
    }

    /**
     * A screen with no refresh config or no error mode counts as default. So silent=true with
     * refresh null returns true and the error is dropped, while silent=true with a non-default
     * error mode returns false and the error is shown.
     */
    private fun isSilentError(silent: Boolean): Boolean {
        val isErrorModeDefault = viewStateRepository.viewState.value.screen
            .refresh
            ?.errorMode
            ?.let { it == ScreenRefreshErrorMode.Default }
            ?: true
        return silent && isErrorModeDefault
    }

    private fun logRequestException(throwable: Throwable?) {
        ElriDexLogger.error(TAG(), throwable) { "An error occurred in the makeRequest flow." }
    }

    private fun postFullScreenError(screen: Screen) {
        // Clearing the stored auto-refresh job cancels it (DynamicUIJobController's setter does).
        jobController.autoRefreshJob?.run { jobController.autoRefreshJob = null }
        // The error screen keeps its refresh settings but loses the error mode. Each Screen
        // subtype has its own copy, so every subtype is copied separately, and UnknownScreen is
        // passed through unchanged.
        val refresh = screen.refresh?.copy(errorMode = null)
        val errorScreen = when (screen) {
            is Screen.CardTextScreen -> screen.copy(refresh = refresh)
            is Screen.CardPhotoScreen -> screen.copy(refresh = refresh)
            is Screen.ComponentScreen -> screen.copy(refresh = refresh)
            is Screen.MapScreen -> screen.copy(refresh = refresh)
            is Screen.UnknownScreen -> screen
        }
        // Goes through viewStateHandler rather than setting the repository directly, like the
        // form-submit content update.
        viewStateHandler.onViewState(DynamicUIViewState.FullScreenError(errorScreen))
    }

    /**
     * A loader or an existing error screen has no content worth keeping, so it is always replaced.
     * Content is replaced only for structural screen errors or when the screen itself is in error
     * mode.
     */
    private fun showAsFullScreen(error: DynamicUIError? = null): Boolean {
        return when (val viewState = viewStateRepository.viewState.value) {
            is DynamicUIViewState.FullScreenLoader,
            is DynamicUIViewState.FullScreenError -> true
            is DynamicUIViewState.Content -> {
                error is DynamicUIError.UnsupportedScreenTypeError ||
                    error is DynamicUIError.DuplicateIdsError ||
                    viewState.screen.isScreenErrorMode()
            }
        }
    }
}
