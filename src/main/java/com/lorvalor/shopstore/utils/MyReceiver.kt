package com.lorvalor.shopstore.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.lorvalor.shopstore.model.http.MessageExtrasResult
import com.lorvalor.shopstore.ui.SystemNotificationDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class MyReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        // 当用户触摸通知栏时回调此方法
        // 这里可以根据 message 中的内容进行相应的处理
        Log.d("test", "onNotifyMessageOpened: $message")
        val extra = message.notificationExtras
        Log.d("test", "onNotifyMessageOpened: $extra")
        // Notification extras are JSON. Per the comment below, type "1" marks a system message,
        // and its id is passed to the detail screen.
        // No extras give null and non-JSON extras throw; neither is a system message.
        val result = try {
            Gson().fromJson(extra, MessageExtrasResult::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        if (result?.type == "1") {
            //系统消息
            val intent = Intent(context, SystemNotificationDetailActivity::class.java)
            intent.putExtra("id", result.id)
            // The receiver's context is not an activity, so starting an activity needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        // 当通知到达客户端时回调此方法
        // 这里可以执行自定义的操作
        // 例如：可以在这里记录通知接收事件，或者进行真正的处理
        Log.d("test", "onNotifyMessageOpened: $message")
    }
}
