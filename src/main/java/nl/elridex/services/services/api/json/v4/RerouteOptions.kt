/*
 * Groups the available and unavailable reroute options with the current instruction, and answers
 * whether an idin flow or a standard letter packstation is offered.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteOptions(
        val availableRerouteOptions: AvailableRerouteOptions?,
        val unAvailableRerouteOptions: UnAvailableRerouteOptions?,
        val currentRerouteInstruction: RerouteInstruction?
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out; it starts as
     * true.
     */
    var surpressLetterPackstation: Boolean = true

    /**
     * True when address, postOffice or safePlace has idinFlowAvailable set to true; a null group
     * or null entry counts as false.
     */
    fun isIdinFlowAvailable(): Boolean = listOf(
            unAvailableRerouteOptions?.address,
            unAvailableRerouteOptions?.postOffice,
            unAvailableRerouteOptions?.safePlace
    ).any { it?.idinFlowAvailable == true }

    fun isLetterPackStationAvailable() = availableRerouteOptions?.availableOptions?.letterPackstation?.standard?.available == true
}
