/*
 * Reads from preferences whether the install referrer was processed; the result can be null, so
 * callers must handle it separately from false.
 */
package nl.elridex.domain.usecase.analytics

import nl.elridex.domain.repository.local.PreferenceRepo

class GetInstallReferrerProcessedUseCase(
    private val preferenceRepo: PreferenceRepo,
) {
    operator fun invoke(): Boolean? = preferenceRepo.installReferrerProcessed
}
