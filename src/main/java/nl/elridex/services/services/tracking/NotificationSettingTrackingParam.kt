/*
 * Base for notification-setting tracking parameters, which send the state's analytics name as the
 * tracked value.
 */
package nl.elridex.services.services.tracking

import nl.elridex.core.tracking.OpenTrackingParam
import nl.elridex.services.services.notification.NotificationSettingState

abstract class NotificationSettingTrackingParam(key: String, value: NotificationSettingState): OpenTrackingParam<NotificationSettingState>(key, value) {

    /**
     * A null value or name becomes an empty string.
     */
    override val trackingParam: String?
        get() = value?.analyticsName.orEmpty()

}
