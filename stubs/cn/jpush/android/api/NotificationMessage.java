// Stand-in for JPush (cn.jpush.android), which Maven does not serve: a notification handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras, a JSON object as text. */
    public String notificationExtras;
}
