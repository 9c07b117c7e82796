/*
 * Suspends while saving the given list of Qualtrics custom property keys to the local data store.
 */
package nl.elridex.domain.usecase.qualtrics

import nl.elridex.domain.repository.local.LocalDataStoreRepo

class SetStoredQualtricsCustomPropertyKeysUseCase(private val localDataStoreRepo: LocalDataStoreRepo) {
    suspend operator fun invoke(keys: List<String>) = localDataStoreRepo.setQualtricsCustomPropertyKeys(keys)
}
