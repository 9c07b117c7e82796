/*
 * Fetches and updates two push-notification settings through NotificationService and turns each
 * PushNotification value into a Boolean inside a NotificationStatus. Both the fetch and the update
 * run through launchSimpleRequest and publish into the shared notificationRequestStatus, so one
 * observer sees the current settings after either call. An update also reports whether the service
 * response was successful.
 */
package nl.elridex.features.notifications

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.elridex.services.services.notification.NotificationService

class NotificationsViewModel(
    private val notificationService: NotificationService,
) : ElriDexViewModel() {

    val notificationRequestStatus: MutableLiveData<RequestStatus<NotificationStatus>> = MutableLiveData()
    val notificationChangedResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Any value other than PushNotification.On reads as false.
     */
    fun notificationStatusToBoolean(notification: PushNotification): Boolean {
        return notification == PushNotification.On
    }

    fun retrieveNotificationSettings() {
        launch {
            launchSimpleRequest(notificationRequestStatus) {
                notificationService.getTrackAllFutureShipments().map {
                    NotificationStatus(
                        notificationStatusToBoolean(it.pushNotification),
                        notificationStatusToBoolean(it.pushNotificationMyMail),
                    )
                }
            }
        }
    }

    fun updateNotificationSettings(packageNotifications: Boolean, lettersNotifications: Boolean) {
        launch {
            launchSimpleRequest(notificationRequestStatus) {
                val response = notificationService.updateNotificationSettings(packageNotifications, lettersNotifications)
                // This is posted before the response is mapped, and it is posted whether or not
                // the request succeeded, so observers can tell a failed update apart from a
                // request status.
                notificationChangedResult.postValue(response.isSuccessful)
                response.map {
                    NotificationStatus(
                        notificationStatusToBoolean(it.pushNotification),
                        notificationStatusToBoolean(it.pushNotificationMyMail),
                    )
                }
            }
        }
    }
}
