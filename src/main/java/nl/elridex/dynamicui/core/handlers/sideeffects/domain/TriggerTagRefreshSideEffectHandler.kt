/*
 * Handles a TriggerTagRefresh side effect by passing its refresh tags unchanged to
 * SetRefreshTagsUseCase, keeping no state of its own.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase

class TriggerTagRefreshSideEffectHandler(
    private val setRefreshTagsUseCase: SetRefreshTagsUseCase,
) {

    operator fun invoke(sideEffect: SideEffect.TriggerTagRefresh) {
        setRefreshTagsUseCase.invoke(sideEffect.refreshTags)
    }
}
