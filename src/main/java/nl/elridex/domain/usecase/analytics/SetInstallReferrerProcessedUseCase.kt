/*
 * Stores the install referrer processed flag, always non-null, on the same preference property
 * that the getter use case reads.
 */
package nl.elridex.domain.usecase.analytics

import nl.elridex.domain.repository.local.PreferenceRepo

class SetInstallReferrerProcessedUseCase(
    private val preferenceRepo: PreferenceRepo,
) {
    operator fun invoke(installReferrerProcessed: Boolean) {
        preferenceRepo.installReferrerProcessed = installReferrerProcessed
    }
}
