/*
 * Maps each push-notification state to the string resource id of its feedback message.
 */
package nl.elridex.services.services.api.json.v4

import nl.elridex.services.R

enum class PushNotification(val message: Int) {
    Unavailable(R.string.feedback_toast_notification_unavailable),
    On(R.string.feedback_toast_notification_on),
    Off(R.string.feedback_toast_notification_off),
}
