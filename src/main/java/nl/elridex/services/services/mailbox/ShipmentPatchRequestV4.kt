/*
 * Immutable patch body with a title, mailbox and push notification, each optional and null when
 * left out.
 */
package nl.elridex.services.services.mailbox

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.elridex.services.services.store.Mailbox

@JsonClass(generateAdapter = true)
data class ShipmentPatchRequestV4(
    val title: String? = null,
    val box: Mailbox? = null,
    val pushNotification: PushNotification? = null,
)
