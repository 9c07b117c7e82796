/*
 * Contract for turning a Marketing Cloud notification message, together with the user's country,
 * language and a show flag, into a notification builder.
 */
package nl.elridex.app.notifications;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

import nl.elridex.domain.model.Country;
import nl.elridex.domain.model.Language;

public interface NotificationHandlerService {

    NotificationCompat.Builder onNotification(Country country, Language language, NotificationMessage notificationMessage, boolean showNotification);
}
