/*
 * Pairs a push notification status with whether user input was requested.
 */
package nl.elridex.services.services.api.json

import nl.elridex.services.services.api.json.v4.PushNotification

class TrackResult(val pushNotificationStatus: PushNotification, val userInputRequested: Boolean)
