/*
 * Passes the given list of refresh tags to the repository's setRefreshTag in one call.
 */
package nl.elridex.domain.usecase.refresh

import nl.elridex.domain.repository.local.RefreshTagRepo

class SetRefreshTagsUseCase(
    private val refreshTagRepo: RefreshTagRepo,
) {
    operator fun invoke(refreshTags: List<String>) = refreshTagRepo.setRefreshTag(refreshTags)
}
