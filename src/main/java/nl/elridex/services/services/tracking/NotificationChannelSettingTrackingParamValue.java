/*
 * Package-private values sent as a tracking parameter to name a notification channel setting.
 */
package nl.elridex.services.services.tracking;

enum NotificationChannelSettingTrackingParamValue {
    Pakketten,
    MijnPost
}
