// Stand-in for OneSignal push: a received notification is handed to the app's NotificationServiceExtension named in the manifest; display() posts it plainly.
package notification;

/** INotificationServiceExtension. */
public interface ServiceExtension {
    void onNotificationReceived(ReceivedEvent event);
}
