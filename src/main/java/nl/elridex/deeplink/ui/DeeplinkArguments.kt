/*
 * App wraps a route that the app handles itself. Each Remote subclass defaults type to its
 * matching DeeplinkRequestType and produces a request string through toRequestValue: Url gives the
 * URI's string form, and PushPayload gives the bundle as JSON text.
 */
package nl.elridex.deeplink.ui

import android.net.Uri
import android.os.Bundle
import java.io.Serializable
import nl.elridex.app.routing.DeeplinkAppRoute
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.DeeplinkRequestType
import org.json.JSONObject

/**
 * What an incoming intent asks for: an app route handled locally, or a remote deeplink (a URL or
 * a push payload) that the server resolves into an action.
 */
sealed class DeeplinkArguments : Serializable {
    data class App(val value: DeeplinkAppRoute) : DeeplinkArguments()

    sealed class Remote : DeeplinkArguments() {
        abstract val type: DeeplinkRequestType

        /**
         * Paired with type to describe the remote request; each subclass decides its own encoding.
         */
        abstract fun toRequestValue(): String

        data class Url(
            val value: Uri,
            override val type: DeeplinkRequestType = DeeplinkRequestType.Url,
        ) : Remote() {
            override fun toRequestValue(): String = value.toString()
        }

        data class PushPayload(
            val bundle: Bundle,
            override val type: DeeplinkRequestType = DeeplinkRequestType.PushPayload,
        ) : Remote() {
            /**
             * A JSON object of the bundle's string extras; other values read as null and become "".
             */
            override fun toRequestValue(): String {
                // For a bundle with "id" = "7" and "n" = Int 5, getString returns null for "n",
                // which gives {"id":"7","n":""}.
                val jsonMap = bundle.keySet().associateWith { key -> bundle.getString(key) ?: "" }

                // If wrap returns null, the error is logged and an empty string is returned
                // instead of an exception.
                return JSONObject.wrap(jsonMap)?.toString()
                    ?: run {
                        ElriDexLogger.error(TAG(), IllegalArgumentException()) { "Failed to convert push payload to string" }
                        ""
                    }
            }
        }
    }
}
