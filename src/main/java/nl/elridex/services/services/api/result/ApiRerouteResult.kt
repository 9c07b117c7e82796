package nl.elridex.services.services.api.result

import nl.elridex.services.services.api.json.v4.Shipment

/**
 * Either the reroute is done and the updated shipment comes back, or a payment step must finish
 * first.
 */
sealed class ApiRerouteResult {
    /** Successfully rerouted. */
    class Rerouted(val shipment: Shipment) : ApiRerouteResult()
    /** This must be paid to obtain reroute instructions. */
    class PaymentRequired(val reroutePaymentResult: ReroutePaymentResult) : ApiRerouteResult()
}
