/*
 * Reads and changes the user's push notification settings for parcels and digital letters, and
 * turns notifications on or off for a single shipment. Each settings call runs inside
 * authenticationService.withOptionalAuthenticatedUser, which supplies the token passed to
 * apiService. Every update request also carries the injected pushEnvironment. A successful
 * combined settings update forces a fresh shipment fetch, and a token update stores the token in a
 * preference. The packages-only setter reads the current settings before it writes, so the letters
 * setting is kept.
 */
package nl.elridex.services.services.notification

import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.NotificationSettingsUpdateRequest
import nl.elridex.services.services.api.json.PushEnvironment
import nl.elridex.services.services.api.json.TrackResult
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.ShipmentPatchRequestV4
import nl.elridex.services.services.preferences.PreferenceKey
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

internal class NotificationServiceImpl(
    private val apiService: NotificationApiService,
    private val authenticationService: AuthenticationService,
    private val mailboxService: MailboxService,
    private val pushEnvironment: PushEnvironment,
    private val pushTokenSentToServerPreference: PreferenceKey<String>
) : NotificationService {
    /**
     * Passes the token given by the authentication wrapper straight to fetchNotificationSettings
     * and returns that response unchanged.
     */
    override suspend fun getTrackAllFutureShipments(): Response<NotificationSettingsResponseJson> {
        return authenticationService.withOptionalAuthenticatedUser { token ->
            return@withOptionalAuthenticatedUser apiService.fetchNotificationSettings(
                accessToken = token,
            )
        }
    }

    override suspend fun updateNotificationSettings(
        packageNotifications: Boolean,
        lettersNotifications: Boolean,
    ): Response<NotificationSettingsResponseJson> {
        // Each boolean becomes an explicit On or Off, so both settings are always written together
        // in one request.
        return authenticationService.withOptionalAuthenticatedUser { token ->
            val myParcelsNotification = if (packageNotifications) {
                PushNotification.On
            } else {
                PushNotification.Off
            }
            val myDigitalLettersNotification = if (lettersNotifications) {
                PushNotification.On
            } else {
                PushNotification.Off
            }
            return@withOptionalAuthenticatedUser apiService.updateNotificationSettings(
                accessToken = token,
                requestJson = NotificationSettingsUpdateRequest(
                    pushNotification = myParcelsNotification,
                    pushNotificationMyMail = myDigitalLettersNotification,
                    pushEnvironment = pushEnvironment
                )
            ).also { response ->
                if (response.isSuccessful) {
                    // Runs only for a 2xx response and forces a refetch of shipments. The settings
                    // response itself is still returned unchanged, because also passes its
                    // receiver through.
                    mailboxService.getShipments(forceFetch = true)
                }
            }
        }
    }

    override suspend fun updatePushNotificationToken(
        pushNotificationToken: String,
        enabled: Boolean
    ): Response<NotificationSettingsResponseJson> {
        return authenticationService.withOptionalAuthenticatedUser { token ->
            val oAuthTrackAllFutureShipmentsNotification = if (enabled) {
                PushNotification.On
            } else {
                PushNotification.Off
            }

            // Only the token, the parcels flag and the environment are set here. The letters field
            // is left to the request's default.
            return@withOptionalAuthenticatedUser apiService.updateNotificationSettings(
                accessToken = token,
                requestJson = NotificationSettingsUpdateRequest(
                    pushNotificationToken = pushNotificationToken,
                    pushNotification = oAuthTrackAllFutureShipmentsNotification,
                    pushEnvironment = pushEnvironment
                )
            ).map {
                // The sent token is recorded inside the map block, and the mapped value is then
                // returned as is.
                pushTokenSentToServerPreference.set(pushNotificationToken)

                it
            }
        }
    }

    override suspend fun updateShipmentNotificationStatusSetting(
        enabled: Boolean
    ): Response<NotificationSettingsResponseJson> {
        // This reads the current settings first, which the following update needs in order to keep
        // the letters setting.
        val response = getTrackAllFutureShipments()
        return if (!response.isSuccessful) {
            // Builds a new error response with the fetch's code and error body, so no update is
            // attempted after a failed read.
            Response.error(
                response.code(),
                response.errorBody(),
            )
        } else {
            // Keep the current letters setting, only the packages setting changes
            val lettersNotifications = response.body()?.pushNotificationMyMail == PushNotification.On

            // Example: the stored letters setting is On and enabled is false, so the request sends
            // packages Off and letters On. A null body counts as letters Off.
            updateNotificationSettings(
                packageNotifications = enabled,
                lettersNotifications = lettersNotifications,
            )
        }
    }

    override suspend fun setNotificationStatus(
        shipment: Shipment,
        enabled: Boolean,
    ): Response<TrackResult> {
        // The requested status also serves as the fallback below.
        val notificationStatus = if (enabled) PushNotification.On else PushNotification.Off
        return mailboxService.modifyShipment(
            shipmentKey = shipment.key,
            update = ShipmentPatchRequestV4(
                pushNotification = notificationStatus
            )
        ).map {
            // The pushNotification value reported by the server wins. The requested status is used
            // only when that value is null.
            TrackResult(it.settings.pushNotification ?: notificationStatus, false)
        }
    }

    /**
     * Sends only the letters flag and the environment. Unlike updateNotificationSettings, no
     * shipment refetch follows.
     */
    override suspend fun updateMymailNotificationSetting(enabled: Boolean): Response<NotificationSettingsResponseJson> =
        authenticationService.withOptionalAuthenticatedUser { token ->
            apiService.updateNotificationSettings(
                accessToken = token,
                requestJson = NotificationSettingsUpdateRequest(
                    pushNotificationMyMail = if (enabled) PushNotification.On else PushNotification.Off,
                    pushEnvironment = pushEnvironment,
                ),
            )
        }
}
