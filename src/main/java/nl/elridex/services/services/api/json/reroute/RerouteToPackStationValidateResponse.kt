/*
 * Wraps one Boolean result, isValid, with data-class equality and copying.
 */
package nl.elridex.services.services.api.json.reroute

data class RerouteToPackStationValidateResponse(
    val isValid: Boolean
)
