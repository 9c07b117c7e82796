/*
 * Returns the pTRLastUpdated instant read from the dynamic UI preferences storage on each call, or
 * null if it holds none.
 */
package nl.elridex.domain.usecase.dynamicui

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo

import org.threeten.bp.Instant

class GetPTRLastUpdatedUseCase(private val dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo) {
    operator fun invoke(): Instant? = dynamicUIPreferencesStorageRepo.pTRLastUpdated
}
