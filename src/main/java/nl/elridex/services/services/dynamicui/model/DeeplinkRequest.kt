/*
 * Models a deeplink request either as a URI or as a push notification bundle, and turns either one
 * into a PostPayload that carries its type and a string form of its value.
 */
package nl.elridex.services.services.dynamicui.model

import android.net.Uri
import android.os.Bundle
import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.domain.PostPayload
import org.json.JSONObject

sealed class DeeplinkRequest : Serializable {
    abstract val type: DeeplinkType

    data class Url(
        override val type: DeeplinkType = DeeplinkType.Url,
        val value: Uri,
    ) : DeeplinkRequest() {
        override fun toRequestValue(): String {
            return value.toString()
        }
    }

    data class PushPayload(
        override val type: DeeplinkType = DeeplinkType.PushPayload,
        val payload: Bundle,
    ) : DeeplinkRequest() {
        override fun toRequestValue(): String {
            // Values that are not strings become empty strings, so a bundle holding id=5 as an Int
            // maps to {"id":""}.
            val jsonMap =
                payload.keySet().associateWith { key ->
                    payload.getString(key) ?: ""
                }

            return JSONObject.wrap(jsonMap)?.toString()
                ?: run {
                    // If wrapping fails, the error is logged and the request value is an empty
                    // string rather than an exception.
                    ElriDexLogger.error(TAG(), IllegalArgumentException()) {
                        "Failed to convert push payload to string"
                    }
                    ""
                }
        }
    }

    abstract fun toRequestValue(): String

    fun toPostPayload(): PostPayload {
        return PostPayload(type, toRequestValue())
    }
}
