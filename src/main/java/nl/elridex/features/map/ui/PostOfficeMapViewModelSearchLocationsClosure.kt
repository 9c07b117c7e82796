/*
 * Waits 400 ms, then has the view model launch a location request built from this object and
 * tracked by locationsRequestStatus.
 */
package nl.elridex.features.map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nl.elridex.services.services.api.json.Area

public class PostOfficeMapViewModelSearchLocationsClosure(
    public val model: PostOfficeMapViewModel,
    public val area: Area,
    public val maxResults: Int,
    public val shipmentKey: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short wait before the request is started
        delay(400)
        // If the coroutine is cancelled during the delay, this call is never reached.
        model.launchSimpleRequest(
            model.locationsRequestStatus,
            request = PostOfficeMapViewModelSearchLocationsClosure1x1(this),
        )
    }
}
