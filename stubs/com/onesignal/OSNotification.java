// Stand-in for OneSignal 3.x's OSNotification (see OneSignal): a notification received, handed to
// OneSignal.NotificationReceivedHandler.
package com.onesignal;

public class OSNotification {
}
