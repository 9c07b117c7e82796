/*
 * Sends an action-tracking side effect straight to the analytics use case, with its data converted
 * by ServerTrackingParam.from.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.domain.local.ServerTrackingParam

class AdobeTrackActionSideEffectHandler(
    private val analyticsUseCase: AnalyticsUseCase,
) {
    operator fun invoke(sideEffect: SideEffect.AdobeTrackAction) {
        analyticsUseCase.trackAction(sideEffect.action, ServerTrackingParam.from(sideEffect.data))
    }
}
