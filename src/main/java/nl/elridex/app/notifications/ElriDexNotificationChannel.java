/*
 * Lists the notification channels, each pairing a channel id, a type label, a string resource for
 * its display name and an Android NotificationManager importance level.
 */
package nl.elridex.app.notifications;

import android.app.NotificationManager;

import androidx.annotation.StringRes;

import nl.tpp.mobile.android.R;

public enum  ElriDexNotificationChannel{
    MYMAIL("MYMAIL","MyMail", R.string.notification_channel_mymail, NotificationManager.IMPORTANCE_DEFAULT),
    /**
     * SHIPMENTS carries an empty type string, unlike the other two entries.
     */
    SHIPMENTS("SHIPMENTS", "", R.string.notification_channel_shipments, NotificationManager.IMPORTANCE_DEFAULT),
    /**
     * FEEDBACK uses IMPORTANCE_LOW, while the other two entries use IMPORTANCE_DEFAULT.
     */
    FEEDBACK("FEEDBACK","Feedback", R.string.notification_channel_feedback, NotificationManager.IMPORTANCE_LOW);

   private final String channelId;
    private final String type;

    /**
     * This holds a string resource id, not text, so callers must resolve it through resources
     * before showing it.
     */
    private final int channelName;
    private final int importance;

    ElriDexNotificationChannel(String channelId, String type, @StringRes int channelName, int importance) {
        this.channelId = channelId;
        this.type = type;
        this.channelName = channelName;
        this.importance = importance;
    }
    public final String getChannelId(){
        return channelId;
    }
    public final int getChannelName(){
        return channelName;
    }
    public final int getImportance(){
        return importance;
    }
    public final String getType(){return type;}
}
