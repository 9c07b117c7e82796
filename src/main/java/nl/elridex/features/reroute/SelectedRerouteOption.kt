/*
 * Models a reroute choice as a sealed set of four variants, so a `when` over it can be exhaustive
 * without an else branch. Each variant holds only the data for its own destination, and because
 * they are data classes, callers can update one through `copy`.
 */
package nl.elridex.features.reroute

import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.reroute.RerouteVariant
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.api.json.v4.RerouteOptionVariant
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressInstruction
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType

sealed class SelectedRerouteOption {

    data class PostOfficeOption(
        val location: LocationJson? = null,
        val rerouteVariant: RerouteVariant? = null,
    ) : SelectedRerouteOption()

    data class HandOutOnly(
        val location: LocationJson? = null,
        val rerouteVariant: RerouteVariant? = null,
    ) : SelectedRerouteOption()

    /**
     * This variant has the same location and variant fields as the post office and hand-out ones,
     * plus an optional mobile number.
     */
    data class LetterPackStationOption(
        val location: LocationJson? = null,
        val rerouteVariant: RerouteVariant? = null,
        val mobileNumber: String? = null,
    ) : SelectedRerouteOption()

    /**
     * `address` has no default, so it must always be passed, even if only as null. `timeframeType`
     * starts as Standard, and `rerouteVariants` may hold a variant for each timeframe type.
     */
    data class OtherAddressOption(
        val address: Address?,
        val timeframeType: RerouteOtherAddressTimeframeType = RerouteOtherAddressTimeframeType.Standard,
        val day: RerouteDeliveryDay? = null,
        val rerouteVariants: Map<RerouteOtherAddressTimeframeType, RerouteOptionVariant?>? = null,
        val addressInstruction: RerouteOtherAddressInstruction? = null,
    ) : SelectedRerouteOption()
}
