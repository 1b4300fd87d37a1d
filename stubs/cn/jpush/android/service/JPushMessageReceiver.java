// Stand-in for JPush (cn.jpush.android), which Maven does not serve. The push service's broadcast ACTION (the action a
// receiver is registered for) with EXTRA_EVENT OPENED (a tapped notification) goes to onNotifyMessageOpened, with
// ARRIVED to onNotifyMessageArrived; the string extra EXTRA_EXTRAS (the notification's extras as JSON) becomes
// NotificationMessage.notificationExtras.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "event";
    public static final String OPENED = "opened";
    public static final String ARRIVED = "arrived";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        if (!ACTION.equals(intent.getAction())) return;
        if (OPENED.equals(intent.getStringExtra(EXTRA_EVENT))) onNotifyMessageOpened(context, message);
        else if (ARRIVED.equals(intent.getStringExtra(EXTRA_EVENT))) onNotifyMessageArrived(context, message);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
