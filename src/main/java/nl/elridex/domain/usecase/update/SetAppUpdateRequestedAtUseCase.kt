/*
 * Records an app update request in preferences; no timestamp is passed, so the repository decides
 * what to store.
 */
package nl.elridex.domain.usecase.update

import nl.elridex.domain.repository.local.PreferenceRepo

class SetAppUpdateRequestedAtUseCase(
    private val preferenceRepo: PreferenceRepo,
) {
    operator fun invoke() = preferenceRepo.setAppUpdateRequestedAt()
}
