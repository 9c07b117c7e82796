/*
 * Reads from preferences when an app update was requested, passing a null result through
 * unchanged.
 */
package nl.elridex.domain.usecase.update

import nl.elridex.domain.repository.local.PreferenceRepo
import org.threeten.bp.Instant

class GetAppUpdateRequestedAtUseCase(
    private val preferenceRepo: PreferenceRepo,
) {
    operator fun invoke(): Instant? = preferenceRepo.getAppUpdateRequestedAt()
}
