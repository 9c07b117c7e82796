package nl.elridex.features.addressfinder

import nl.elridex.services.services.address.AddressService

/**
 * The postal code tab and its result screen validate an address the same way as the address tab.
 */
class FindPostalCodeViewModel(addressService: AddressService) : FindAddressViewModel(addressService)
