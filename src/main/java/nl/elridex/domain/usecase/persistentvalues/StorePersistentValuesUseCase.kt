/*
 * Copies each map entry into the repository, storing String, Int, Double and Boolean values under
 * their own key.
 */
package nl.elridex.domain.usecase.persistentvalues

import nl.elridex.domain.repository.local.PersistentValuesRepo

class StorePersistentValuesUseCase(
    private val persistentValuesRepo: PersistentValuesRepo,
) {
    operator fun invoke(values: Map<String, Any?>) = values.forEach { (key, value) ->
        when (value) {
            is String -> persistentValuesRepo[key] = value
            is Int -> persistentValuesRepo[key] = value
            is Double -> persistentValuesRepo[key] = value
            is Boolean -> persistentValuesRepo[key] = value
            // A null value deletes the key, and values of any other type match no branch and are
            // skipped.
            null -> persistentValuesRepo.remove(key)
        }
    }
}
