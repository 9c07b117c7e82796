/*
 * Returns the repository's persisted key-value pairs as a map whose values may be null.
 */
package nl.elridex.domain.usecase.persistentvalues

import nl.elridex.domain.repository.local.PersistentValuesRepo

class GetPersistentValuesUseCase(
    private val persistentValuesRepo: PersistentValuesRepo,
) {
    operator fun invoke(): Map<String, Any?> = persistentValuesRepo.getPersistedValues()
}
