/*
 * Stores the current instant through the repo's setPTRLastUpdated each time it is invoked; it
 * takes no input and returns nothing.
 */
package nl.elridex.domain.usecase.dynamicui

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo
import org.threeten.bp.Instant

class SetPTRLastUpdatedUseCase(
    private val dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo,
) {

    operator fun invoke(): Unit =
        dynamicUIPreferencesStorageRepo.setPTRLastUpdated(Instant.now())
}
