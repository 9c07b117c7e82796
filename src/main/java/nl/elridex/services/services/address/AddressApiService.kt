package nl.elridex.services.services.address

import nl.elridex.services.services.api.json.v4.Address
import retrofit2.Response

/**
 * Établit une liaison entre une adresse non valide et une adresse valide
 */
interface AddressApiService {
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
    suspend fun validateAddress(postalCode: String, houseNumber: String, houseNumberSuffix: String?, isFreePost: Boolean): Response<Address>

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
    suspend fun resolveAddress(
        street: String,
        houseNumber: String,
        houseNumberSuffix: String?,
        town: String
    ): Response<Address>
}
