/*
 * A suspending function object that, when invoked, removes the entry for the given key from the
 * use case's repository; the scope argument goes unused.
 */
package nl.elridex.services.services.dynamicui.domain

import kotlinx.coroutines.CoroutineScope
import nl.elridex.services.services.dynamicui.local.ComponentCacheKey

internal class ComponentCacheUseCaseRemoveClosure2(
    private val useCase: ComponentCacheUseCase,
    private val key: ComponentCacheKey,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.componentCacheRepo.remove(key)
    }
}
