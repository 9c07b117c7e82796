/*
 * Defines the notification operations callers use instead of the raw HTTP API. Every method
 * suspends and returns a Retrofit Response, so callers read the HTTP status from it.
 */
package nl.elridex.services.services.notification

import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.TrackResult
import nl.elridex.services.services.api.json.v4.Shipment
import retrofit2.Response

interface NotificationService {

    /**
     * Takes no arguments and yields the same settings JSON type that the update methods return.
     */
    suspend fun getTrackAllFutureShipments(): Response<NotificationSettingsResponseJson>

    suspend fun updateShipmentNotificationStatusSetting(
        enabled: Boolean,
    ): Response<NotificationSettingsResponseJson>

    /**
     * This is the only per-shipment call, and the only one whose result is a TrackResult rather
     * than settings JSON.
     */
    suspend fun setNotificationStatus(
        shipment: Shipment,
        enabled: Boolean,
    ): Response<TrackResult>

    /**
     * Sends the push token and its enabled flag together in one call.
     */
    suspend fun updatePushNotificationToken(
        pushNotificationToken: String,
        enabled: Boolean,
    ): Response<NotificationSettingsResponseJson>

    suspend fun updateNotificationSettings(
        packageNotifications: Boolean,
        lettersNotifications: Boolean,
    ): Response<NotificationSettingsResponseJson>

    /**
     * Changes only the letters (MyMail) setting; the parcels setting is left as the server has it.
     */
    suspend fun updateMymailNotificationSetting(enabled: Boolean): Response<NotificationSettingsResponseJson>
}
