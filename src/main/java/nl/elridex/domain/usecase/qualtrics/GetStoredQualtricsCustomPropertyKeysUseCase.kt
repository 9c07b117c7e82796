/*
 * Suspends while reading the stored Qualtrics custom property keys from the local data store.
 */
package nl.elridex.domain.usecase.qualtrics

import nl.elridex.domain.repository.local.LocalDataStoreRepo

class GetStoredQualtricsCustomPropertyKeysUseCase(private val localDataStoreRepo: LocalDataStoreRepo) {
    suspend operator fun invoke() = localDataStoreRepo.getQualtricsCustomPropertyKeys()
}
