/*
 * Stores the side effect's values by calling the persistent-values use case directly and
 * synchronously. No view event is emitted and nothing is returned.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase

public class StorePersistentValuesSideEffectHandler(
    private val storePersistentValuesUseCase: StorePersistentValuesUseCase,
) {
    public operator fun invoke(sideEffect: SideEffect.StorePersistentValues) {
        storePersistentValuesUseCase(sideEffect.values)
    }
}
