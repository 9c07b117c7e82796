package nl.elridex.services.services.address

import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.map
import nl.elridex.core.extensions.toAppError
import retrofit2.Response

/**
 * Service de recherche d'adresse à partir des informations fournies par l'utilisateur
 *
 * @property addressApiService le service de validation d'adresse
 */
class AddressService(private val addressApiService: AddressApiService) {
    /**
     * Valider une adresse
     *
     * @param postalCode le code postal de l'adresse
     * @param houseNumber le numéro de rue de l'adresse
     * @param houseNumberSuffix le suffixe du numéro de l'adresse
     * @param isFreePost est-ce qu'il s'agit d'une freepost
     *
     * @return une réponse contenant l'adresse validée ou une erreur
     */
    suspend fun validateAddress(
        postalCode: String,
        houseNumber: String,
        houseNumberSuffix: String? = null,
        isFreePost: Boolean = false
    ): Response<AddressResponse> {
        val response = addressApiService.validateAddress(postalCode, houseNumber, houseNumberSuffix, isFreePost)

        return if (response.isSuccessful) {
            // A successful reply whose address is not matched is still returned, as
            // InvalidHouseNumberSuffix, so the caller can offer the address found.
            response.map { address ->
                if (address.isMatched) AddressResponse.Valid(address) else AddressResponse.InvalidHouseNumberSuffix(address)
            }
        } else {
            // Failures are thrown, not returned, so callers only ever receive successful
            // responses.
            throw when (response.code()) {
                // 404 means the postal code and number match no address.
                404 -> AppError(AppErrorType.NoAddressFound)
                // 400 is taken to mean a malformed postal code.
                400 -> AppError(AppErrorType.InvalidPostalCode)
                else -> response.toAppError() ?: AppError(AppErrorType.Api_Unknown)
            }
        }
    }

    /**
     * Résoudre une adresse
     *
     * @param street la rue de l'adresse
     * @param houseNumber le numéro de rue de l'adresse
     * @param houseNumberSuffix le suffixe du numéro de l'adresse
     * @param town la ville de l'adresse
     */
    suspend fun validatePostalCode(
        street: String,
        houseNumber: String,
        houseNumberSuffix: String? = null,
        town: String
    ): Response<AddressResponse> {
        val response = addressApiService.resolveAddress(street, houseNumber, houseNumberSuffix, town)

        return if (response.isSuccessful) {
            // The mapping to Valid or InvalidHouseNumberSuffix is the same as in validateAddress.
            response.map { address ->
                if (address.isMatched) AddressResponse.Valid(address) else AddressResponse.InvalidHouseNumberSuffix(address)
            }
        } else {
            // Only 404 has a special meaning here; every other failure goes through toAppError,
            // and Api_Unknown is thrown when that gives null.
            throw when (response.code()) {
                404 -> AppError(AppErrorType.AddressNotResolved)
                else -> response.toAppError() ?: AppError(AppErrorType.Api_Unknown)
            }
        }
    }

    /**
     * Constantes
     */
    companion object {
        /**
         * Délai de validation d'adresse, en millisecondes.
         */
        const val ValidationDelayMs = 400L
    }
}
