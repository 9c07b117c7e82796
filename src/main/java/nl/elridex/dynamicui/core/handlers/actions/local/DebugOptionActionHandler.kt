/*
 * Carries out a selected debug option. Options that open a screen or overlay are forwarded as view
 * events on the view event repository. The three token options each launch their invalidate use
 * case in the handler's coroutine scope and return without waiting. Resetting tracking consent
 * calls its use case directly and then emits a non-blocking alert.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.coreui.model.DebugOption
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class DebugOptionActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
    private val deleteTrackingConsentUseCase: DeleteTrackingConsentUseCase,
    private val invalidateAccessTokenUseCase: InvalidateAccessTokenUseCase,
    private val invalidateRefreshTokenUseCase: InvalidateRefreshTokenUseCase,
    private val invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
) {

    /**
     * The when is the function's expression body, so it must cover every DebugOption value. A new
     * option will not compile until a branch is added here.
     */
    operator fun invoke(action: LocalAction.DebugOptionAction) = when (action.option) {
        DebugOption.ApiScenario -> viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.DebugEvent.OpenApiScenario)
        DebugOption.InvalidateAccessToken -> onInvalidateAccessToken()
        DebugOption.InvalidateRefreshToken -> onInvalidateRefreshToken()
        DebugOption.InvalidatePushToken -> onInvalidatePushToken()
        DebugOption.RemoveTrackingConsent -> {
            // This call runs synchronously, before the alert is emitted. The alert is non-blocking
            // and offers no retry.
            deleteTrackingConsentUseCase()
            viewEventRepository.emit(
                DynamicUIViewEvent.ViewEvent.OnAlert(
                    DomainAlert.DomainNonBlockingAlert(description = "Tracking consent is gereset.", canRetry = false),
                ),
            )
        }

        DebugOption.ShowAnalyticsEvents -> viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowAnalyticsEvents)
        DebugOption.ShowHttpTraffic -> viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowHttpTraffic)
        DebugOption.TrackingDebugWindow -> viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowTrackingDebugWindow)
    }

    /**
     * Each token invalidation is fire-and-forget: invoke returns once the coroutine is launched. A
     * failure is not reported back to the caller of invoke.
     */
    private fun onInvalidatePushToken() {
        coroutineScope.launch {
            invalidatePushTokenUseCase()
        }
    }

    private fun onInvalidateRefreshToken() {
        coroutineScope.launch {
            invalidateRefreshTokenUseCase()
        }
    }

    private fun onInvalidateAccessToken() {
        coroutineScope.launch {
            invalidateAccessTokenUseCase()
        }
    }
}
