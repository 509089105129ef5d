// Stand-in for OneSignal 3.x's OSNotificationOpenResult (see OneSignal): a notification opened, handed to
// OneSignal.NotificationOpenedHandler.
package com.onesignal;

public class OSNotificationOpenResult {
}
