/*
 * Hands callers the refresh tag repository's refreshTagFlow property without transforming it.
 */
package nl.elridex.domain.usecase.refresh

import nl.elridex.domain.repository.local.RefreshTagRepo

class GetRefreshTagsFlowUseCase(
    private val refreshTagRepo: RefreshTagRepo,
) {
    operator fun invoke() = refreshTagRepo.refreshTagFlow
}
