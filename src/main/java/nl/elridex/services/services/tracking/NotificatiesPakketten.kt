/*
 * Tracking parameter that reports a notification setting state under the key
 * notificaties.pakketten.
 */
package nl.elridex.services.services.tracking

import nl.elridex.services.services.notification.NotificationSettingState

class NotificatiesPakketten(value: NotificationSettingState) :
    NotificationSettingTrackingParam(key = "notificaties.pakketten", value = value)
