/*
 * Builds, on demand, a text line showing the push notification status of the given track result.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.services.api.json.TrackResult

internal class DetailsFragmentOnViewCreatedClosure7x1(
    private val result: TrackResult
) : Function0<String> {
    override fun invoke(): String =
        "pushNotificationStatus:  ${result.pushNotificationStatus}"
}
