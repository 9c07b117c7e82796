package nl.elridex.services.services.address

import nl.elridex.services.services.api.json.v4.Address

/**
 * Une réponse de l'API pour une demande de résolution d'une adresse
 */
sealed class AddressResponse(val address: Address) {
    /**
     * Une adresse validée par l'API
     */
    class Valid(address: Address) : AddressResponse(address)

    /**
     * Une adresse non valide
     */
    class InvalidHouseNumberSuffix(address: Address) : AddressResponse(address)
}
