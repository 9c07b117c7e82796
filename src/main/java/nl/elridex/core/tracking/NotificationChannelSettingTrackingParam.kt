/*
 * Tracking parameter that reports the list of notification channels as one text value, mapping
 * each channel to its own tracking value.
 */
package nl.elridex.core.tracking

import nl.elridex.core.notification.ElriDexNotificationChannel

abstract class NotificationChannelSettingTrackingParam(
    key: String,
    value: List<ElriDexNotificationChannel>,
) : OpenTrackingParam<List<ElriDexNotificationChannel>>(
    key = key,
    value = value,
) {
    /**
     * An empty list gives null rather than an empty string. Otherwise each mapped value's toString
     * is joined with '|', so two channels become two texts with one '|' between them.
     */
    override val trackingParam: String?
        get() = value
            ?.takeUnless { it.isEmpty() }
            ?.map { channel -> channel.toNotificationChannelSettingTrackingParamValue() }
            ?.joinToString(separator = "|")

    /**
     * This when has no else branch, so any new channel constant needs its own branch here for the
     * code to compile.
     */
    private fun ElriDexNotificationChannel.toNotificationChannelSettingTrackingParamValue(): NotificationChannelSettingTrackingParamValue {
        return when (this) {
            ElriDexNotificationChannel.MYMAIL -> NotificationChannelSettingTrackingParamValue.MijnPost
            ElriDexNotificationChannel.SHIPMENTS -> NotificationChannelSettingTrackingParamValue.Pakketten
        }
    }

    companion object
}
