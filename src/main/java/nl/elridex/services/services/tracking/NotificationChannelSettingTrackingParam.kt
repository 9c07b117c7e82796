/*
 * Base tracking parameter that reports a list of notification channels as one string, or no value
 * for an empty list.
 */
package nl.elridex.services.services.tracking

import nl.elridex.core.notification.ElriDexNotificationChannel

internal abstract class NotificationChannelSettingTrackingParam(
    key: String,
    value: List<ElriDexNotificationChannel>,
) : OpenTrackingParam<List<ElriDexNotificationChannel>>(key, value) {

    override val trackingParam
        get() = when (value.isEmpty()) {
            true -> null
            else -> value.map { item -> item.toNotificationChannelSettingTrackingParamValue() }
                .joinToString(separator = "|")
        }

    /**
     * Exhaustive over the channel enum, so a new channel fails to compile until it gets a mapping
     * here; the mapped values are joined with '|' by their string form.
     */
    private fun ElriDexNotificationChannel.toNotificationChannelSettingTrackingParamValue() =
        when (this) {
            ElriDexNotificationChannel.MYMAIL -> NotificationChannelSettingTrackingParamValue.MijnPost
            ElriDexNotificationChannel.SHIPMENTS -> NotificationChannelSettingTrackingParamValue.Pakketten
        }

    companion object
}
