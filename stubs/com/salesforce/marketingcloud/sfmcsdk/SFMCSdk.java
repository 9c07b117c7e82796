// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
// Requests for the SDK wait until the app configures it, then are answered; its push module turns a
// Marketing Cloud message's data into a NotificationMessage and posts the notification the app's builder makes.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final PushModule pushModule;
    private final Identity identity = new Identity();

    private SFMCSdk(MarketingCloudConfig pushModuleConfig) {
        pushModule = new PushModule(pushModuleConfig);
    }

    /** Sets the SDK up with its push module's configuration and answers the requests that waited for it. */
    public static void configure(Context context, MarketingCloudConfig pushModuleConfig) {
        List<SFMCSdkReadyListener> ready;
        synchronized (SFMCSdk.class) {
            instance = new SFMCSdk(pushModuleConfig);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SFMCSdkReadyListener listener : ready) listener.ready(instance);
    }

    public static void requestSdk(SFMCSdkReadyListener readyListener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) waiting.add(readyListener);
        }
        if (sdk != null) readyListener.ready(sdk);
    }

    public void mp(PushModuleReadyListener readyListener) {
        readyListener.ready(pushModule);
    }

    public Identity getIdentity() {
        return identity;
    }

    public static final class Identity {
        private String profileId;
        private final Map<String, String> profileAttributes = new HashMap<>();

        /**
         * Only keeps the id in this object, where the real SDK also passes it on to its modules as
         * the contact key.
         */
        public synchronized void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        /**
         * Only merges the attributes into this map, where the real SDK also sends them on to
         * Marketing Cloud.
         */
        public synchronized void setProfileAttributes(Map<String, String> attributes) {
            profileAttributes.putAll(attributes);
        }
    }

    private static final class PushModule implements PushModuleInterface, PushMessageManager {
        /** Data keys the SDK reads itself; the others are the message's custom keys. */
        private static final List<String> SDK_KEYS = Arrays.asList("title", "subtitle", "alert", "sound");

        private final MarketingCloudConfig config;
        private volatile boolean pushEnabled = true;
        private volatile String pushToken;
        private int notificationId;

        PushModule(MarketingCloudConfig config) {
            this.config = config;
        }

        @Override
        public PushMessageManager getPushMessageManager() {
            return this;
        }

        @Override
        public String getState() {
            return "{\"pushEnabled\":" + pushEnabled + ",\"hasToken\":" + (pushToken != null) + "}";
        }

        @Override
        public void setPushToken(String pushToken) {
            // Only remembers the token, where the real SDK also registers it with Marketing Cloud
            // so that messages can reach the device.
            this.pushToken = pushToken;
        }

        /** Posts a Marketing Cloud message as the notification the app's builder makes, while push is enabled. */
        @Override
        public boolean handleMessage(RemoteMessage message) {
            if (!pushEnabled || !PushMessageManager.isMarketingCloudPush(message)) return false;
            Map<String, String> data = message.getData();
            Map<String, String> customKeys = new HashMap<>();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (!entry.getKey().startsWith("_") && !SDK_KEYS.contains(entry.getKey())) customKeys.put(entry.getKey(), entry.getValue());
            }
            NotificationMessage notificationMessage = new NotificationMessage(data.get("title"), data.get("alert"), data.get("_od"), customKeys);
            Context context = config.context();
            int id;
            synchronized (this) {
                id = ++notificationId;
            }
            NotificationManagerCompat.from(context).notify(id,
                config.notificationCustomizationOptions().getNotificationBuilder().setupNotificationBuilder(context, notificationMessage).build());
            return true;
        }

        @Override
        public void enablePush() {
            pushEnabled = true;
        }

        @Override
        public void disablePush() {
            pushEnabled = false;
        }
    }
}
