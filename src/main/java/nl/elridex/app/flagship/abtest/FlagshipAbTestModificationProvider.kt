/*
 * Holds a Flagship service and a country selection provider as constructor dependencies; declares
 * no members.
 */
package nl.elridex.app.flagship.abtest

import nl.elridex.app.flagship.FlagshipService
import nl.elridex.services.services.user.country.CountrySelectionProvider

class FlagshipAbTestModificationProvider(
    private val flagshipService: FlagshipService,
    private val countrySelectionProvider: CountrySelectionProvider,
)
