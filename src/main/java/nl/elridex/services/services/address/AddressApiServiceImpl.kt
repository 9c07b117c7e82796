package nl.elridex.services.services.address

import nl.elridex.services.services.api.json.addressfinder.ResolveAddressRequest
import nl.elridex.services.services.api.json.v4.Address
import retrofit2.Response

/**
 * Etablit une liaison entre une adresse non valide et une adresse valide
 */
internal class AddressApiServiceImpl(
    private val api: AddressHttpApiService,
): AddressApiService {

    /**
     * Valider une adresse
     *
     * @param postalCode le code postal de l'adresse
     * @param houseNumber le numéro de rue de l'adresse
     * @param houseNumberSuffix le suffixe du numéro de rue de l'adresse
     * @param isFreePost est-ce que l'adresse contient une freepost
     *
     * @return une réponse contenant l'adresse si elle est valide, ou une erreur
     */
    override suspend fun validateAddress(
        postalCode: String,
        houseNumber: String,
        houseNumberSuffix: String?,
        isFreePost: Boolean
    ): Response<Address> {
        // The free-post branch ignores houseNumberSuffix: a free-post address has only a postal
        // code and a number, so no suffix reaches that endpoint.
        return if (isFreePost) {
            api.validateFreePost(postalCode, houseNumber)
        } else {
            // The suffix is a required path segment, so null becomes an empty string and the
            // request always has three segments.
            api.validateAddress(postalCode, houseNumber, houseNumberSuffix ?: "")
        }
    }

    /**
     * Résoudre une adresse
     *
     * @param street la rue de l'adresse
     * @param houseNumber le numéro de l'adresse
     * @param houseNumberSuffix le suffixe du numéro de rue de l'adresse
     * @param town la ville de l'adresse
     *
     * @return une réponse contenant l'adresse si elle a été résolue, ou une erreur
     */
    override suspend fun resolveAddress(
        street: String,
        houseNumber: String,
        houseNumberSuffix: String?,
        town: String
    ): Response<Address> {
        // The suffix is passed as is, null included; only the validate call maps it to an empty
        // string.
        return api.resolveAddress(ResolveAddressRequest(street, houseNumber, houseNumberSuffix, town))
    }
}
