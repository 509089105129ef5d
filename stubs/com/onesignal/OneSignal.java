// Stand-in for the OneSignal 3.x SDK (com.onesignal:OneSignal). Versions 3.x are served, but the player id
// comes from OneSignal's server at a URL fixed in the SDK, which cannot be reached here, and the SDK needs
// firebase-messaging <= 17, the old support library and play-services-base/-location (stand-ins here). A
// push-notification service, so a plain replacement: init makes the device's player id (kept in the app's
// preferences, as the SDK keeps its own), sendTags keeps the tags (read back with getTags, as in the SDK),
// and the handlers and settings given to the builder are kept.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface GetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public static class Builder {
        private final Context context;
        NotificationReceivedHandler notificationReceivedHandler;
        NotificationOpenedHandler notificationOpenedHandler;
        OSInFocusDisplayOption inFocusDisplay;
        boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            notificationReceivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplay = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            SharedPreferences preferences = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
            String userId = preferences.getString("GT_PLAYER_ID", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                preferences.edit().putString("GT_PLAYER_ID", userId).apply();
            }
            synchronized (OneSignal.class) {
                settings = this;
                playerId = userId;
                tags = new JSONObject();
            }
        }
    }

    private static Builder settings;
    private static String playerId;
    private static JSONObject tags = new JSONObject();

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** The player id is null until init. */
    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
    }

    public static synchronized void sendTags(JSONObject keyValues) {
        try {
            for (Iterator<String> keys = keyValues.keys(); keys.hasNext(); ) {
                String key = keys.next();
                tags.put(key, keyValues.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void getTags(GetTagsHandler handler) {
        JSONObject copy;
        synchronized (OneSignal.class) {
            try {
                copy = new JSONObject(tags.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        handler.tagsAvailable(copy);
    }
}
