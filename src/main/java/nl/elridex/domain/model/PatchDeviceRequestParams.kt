/*
 * Module-internal serializable params carrying a push notification token, which may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

internal data class PatchDeviceRequestParams(val pushNotificationToken: String?) : Serializable
