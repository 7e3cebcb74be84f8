// Stand-in for OneSignal push: a received notification is handed to the app's NotificationServiceExtension named in the manifest; display() posts it plainly.
package notification;

/** INotificationReceivedEvent. */
public interface ReceivedEvent {
    Notification getNotification();

    /** INotification: the push's texts and additional data. */
    interface Notification {
        org.json.JSONObject getAdditionalData();

        String getTitle();

        String getBody();

        void display();
    }
}
