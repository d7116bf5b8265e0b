/*
 * Receives JPush custom messages and notification events and only logs them under this class's
 * simple name; nothing is shown or forwarded.
 */
package com.velsatra.easyprompt.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.LogUtils

class MyJPushReceiver: JPushMessageReceiver() {
    override fun onMessage(context: Context, message: CustomMessage?) {
        // No safe call is needed, because Kotlin's toString on a null reference gives the text
        // null.
        LogUtils.d(MyJPushReceiver::class.java.simpleName,message.toString())
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage?) {
        // The safe call makes a null message log the text null instead of throwing.
        LogUtils.d(MyJPushReceiver::class.java.simpleName,message?.notificationExtras.toString())
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage?) {
        LogUtils.d(MyJPushReceiver::class.java.simpleName,message?.notificationExtras.toString())
    }
}
