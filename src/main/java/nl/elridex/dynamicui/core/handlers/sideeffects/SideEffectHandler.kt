/*
 * Routes side effects to per-type handlers. Once startObserving runs, every SideEffect emitted by
 * the repository's sideEffects flow is matched by its subtype and passed to the one handler
 * injected for it. Handlers run inside onEach, so effects are handled one at a time in the order
 * the flow emits them, and a slow handler holds back the ones after it. The coroutine scope given
 * to the constructor decides how long this dispatch lives.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.handlers.actions.local.OnItemAppearSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AccessibilityAnnounceSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackActionSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackStateSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.CommandSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.OpenWebSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.QualtricsEvaluateProjectSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.RequestReviewSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowMessageSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowScreenAnimationSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.StorePersistentValuesSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.TriggerTagRefreshSideEffectHandler

/**
 * Holds one handler per supported SideEffect subtype, plus the source repository and the scope.
 * Each handler is called through its invoke operator, so handler(effect) and
 * handler.invoke(effect) in the when below are the same call.
 */
class SideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val sideEffectRepository: SideEffectRepository,
    private val accessibilityAnnounceSideEffectHandler: AccessibilityAnnounceSideEffectHandler,
    private val adobeTrackActionSideEffectHandler: AdobeTrackActionSideEffectHandler,
    private val adobeTrackStateSideEffectHandler: AdobeTrackStateSideEffectHandler,
    private val commandSideEffectHandler: CommandSideEffectHandler,
    private val openWebSideEffectHandler: OpenWebSideEffectHandler,
    private val onItemAppearSideEffectHandler: OnItemAppearSideEffectHandler,
    private val qualtricsEvaluateProjectSideEffectHandler: QualtricsEvaluateProjectSideEffectHandler,
    private val requestReviewSideEffectHandler: RequestReviewSideEffectHandler,
    private val showMessageSideEffectHandler: ShowMessageSideEffectHandler,
    private val showScreenAnimationSideEffectHandler: ShowScreenAnimationSideEffectHandler,
    private val storePersistentValuesSideEffectHandler: StorePersistentValuesSideEffectHandler,
    private val triggerTagRefreshSideEffectHandler: TriggerTagRefreshSideEffectHandler,
) {

    /**
     * Launches collection of the side effect flow in the injected scope and returns at once, so no
     * effect is handled before this is called. Each call starts a separate collection, so calling
     * it twice runs the dispatch below once per collection. Collection stops when the scope is
     * cancelled.
     */
    fun startObserving() {
        // If a handler throws, the exception leaves onEach and ends this collection. Later side
        // effects are then not dispatched unless startObserving is called again.
        sideEffectRepository.sideEffects
            .onEach { sideEffect ->
                when (sideEffect) {
                    is SideEffect.AccessibilityAnnounce -> accessibilityAnnounceSideEffectHandler(sideEffect)
                    is SideEffect.AdobeTrackAction -> adobeTrackActionSideEffectHandler(sideEffect)
                    is SideEffect.AdobeTrackState -> adobeTrackStateSideEffectHandler(sideEffect)
                    is SideEffect.Command -> commandSideEffectHandler(sideEffect)
                    is SideEffect.OpenWeb -> openWebSideEffectHandler(sideEffect)
                    is SideEffect.OnItemAppearSideEffect -> onItemAppearSideEffectHandler(sideEffect)
                    is SideEffect.QualtricsEvaluateProject -> qualtricsEvaluateProjectSideEffectHandler(sideEffect)
                    is SideEffect.RequestReview -> requestReviewSideEffectHandler(sideEffect)
                    is SideEffect.ShowMessage -> showMessageSideEffectHandler.invoke(sideEffect)
                    is SideEffect.ShowScreenAnimation -> showScreenAnimationSideEffectHandler.invoke(sideEffect)
                    is SideEffect.StorePersistentValues -> storePersistentValuesSideEffectHandler.invoke(sideEffect)
                    is SideEffect.TriggerTagRefresh -> triggerTagRefreshSideEffectHandler.invoke(sideEffect)
                    // The when must cover every subtype to compile, so a new SideEffect type needs
                    // a branch here. Unknown ones are only logged, not rethrown, so the stream
                    // keeps running.
                    // The live server sends no Lorrovia event (the 10.21 model has none); it runs as unknown.
                    is SideEffect.LorroviaSendEvent,
                    SideEffect.UnknownSideEffect,
                    -> ElriDexLogger.error(TAG()) { "Unable to execute unknown SideEffect" }
                }
            }
            .launchIn(coroutineScope)
    }
}
