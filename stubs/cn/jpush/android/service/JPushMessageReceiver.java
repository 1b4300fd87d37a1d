// Stand-in for JPush (cn.jpush.android), which Maven does not serve. A broadcast with action ACTION_OPENED (a tapped
// notification) goes to onNotifyMessageOpened, one with ACTION_ARRIVED to onNotifyMessageArrived; the string extra
// EXTRA_EXTRAS (the notification's extras as JSON) becomes NotificationMessage.notificationExtras.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        if (ACTION_OPENED.equals(intent.getAction())) onNotifyMessageOpened(context, message);
        else if (ACTION_ARRIVED.equals(intent.getAction())) onNotifyMessageArrived(context, message);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
