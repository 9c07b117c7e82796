package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

/**
 * Asks the store review use case for a review and tells the view only if it decides to prompt.
 */
public class RequestReviewSideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val reviewUseCase: StoreReviewUseCase,
    private val viewEventRepository: ViewEventRepository,
) {
    public operator fun invoke(sideEffect: SideEffect.RequestReview) {
        coroutineScope.launch {
            // requestThreshold is passed through as given; whether a prompt happens is decided by
            // the use case, and the callback runs only when it does.
            reviewUseCase.requestReview(
                threshold = sideEffect.requestThreshold,
                callback = {
                    viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnInAppReviewTrigger)
                },
            )
        }
    }
}
