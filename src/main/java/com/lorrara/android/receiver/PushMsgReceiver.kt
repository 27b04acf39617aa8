/*
 * Handles callbacks from the Tencent XG push SDK by extending XGPushBaseReceiver. Each callback
 * with a body first returns when the context or its payload is null. Registration, unregistration
 * and click callbacks then build a status text from the error code or the action type. Only
 * onNotificationShowedResult reaches the app: it asks the application context for the current
 * activity, and when that is MainActivity it reads messageID from the notification's activity URI
 * and sends a Receive acknowledgement. The tag, account, attribute and query callbacks have empty
 * bodies.
 */
package com.lorrara.android.receiver

import android.content.Context
import android.net.Uri
import api.input.AckType
import app.ui6.HashUtils
import activity.ActivityProvider
import com.lorrara.android.v4.MainActivity
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class PushMsgReceiver : XGPushBaseReceiver() {

    override fun onRegisterResult(context: Context?, errorCode: Int, xGPushRegisterResult: XGPushRegisterResult?) {
        if (context == null || xGPushRegisterResult == null) {
            return
        }
        // An errorCode of 0 counts as success and the text carries the token; any other code puts
        // the result object and the code into the text.
        val text = if (errorCode == 0) {
            val token = xGPushRegisterResult.token
            "注册成功，token：$token"
        } else {
            "$xGPushRegisterResult" + "注册失败，错误码：" + errorCode
        }
    }

    override fun onUnregisterResult(context: Context?, errorCode: Int) {
        if (context == null) {
            return
        }
        // Zero means success; any other code is joined with the failure text through
        // HashUtils.concat.
        val text = if (errorCode == 0) "反注册成功" else HashUtils.concat(errorCode, "反注册失败")
    }

    override fun onSetTagResult(context: Context?, errorCode: Int, tag: String?) {}
    override fun onDeleteTagResult(context: Context?, errorCode: Int, tag: String?) {}
    override fun onSetAccountResult(context: Context?, errorCode: Int, account: String?) {}
    override fun onDeleteAccountResult(context: Context?, errorCode: Int, account: String?) {}
    override fun onSetAttributeResult(context: Context?, errorCode: Int, attribute: String?) {}
    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, attribute: String?) {}
    override fun onQueryTagsResult(context: Context?, errorCode: Int, tags: String?, operation: String?) {}

    override fun onTextMessage(context: Context?, xGPushTextMessage: XGPushTextMessage?) {
        if (context == null || xGPushTextMessage == null) {
            return
        }
        // The cast requires the Application class to implement ActivityProvider, otherwise it
        // throws ClassCastException.
        val activity = (context.applicationContext as ActivityProvider).activity
    }

    override fun onNotificationClickedResult(context: Context?, message: XGPushClickedResult?) {
        if (context == null || message == null) {
            return
        }
        var text: String
        // Click and delete are told apart by comparing actionType with the SDK's
        // NotificationAction types; any other type falls back to the message's own toString.
        if (message.actionType == NotificationAction.clicked.type) {
            text = "通知被打开 :$message"
        } else if (message.actionType == NotificationAction.delete.type) {
            text = "通知被清除 :$message"
        } else {
            text = message.toString()
        }
    }

    override fun onNotificationShowedResult(context: Context?, message: XGPushShowedResult?) {

        if (context == null || message == null) {
            return
        }

        val activity = (context.applicationContext as ActivityProvider).activity

        // The ack goes out only while the provider's current activity is MainActivity, because the
        // view model that sends it lives there.
        if (activity is MainActivity) {
            // For an activity string ending in ?messageID=42, this sends sendPushAck("42",
            // AckType.Receive); without that parameter getQueryParameter returns null and no ack
            // is sent.
            Uri.parse(message.activity)
                .getQueryParameter("messageID")?.let {
                    activity.mainViewModel.sendPushAck(it, AckType.Receive)
                }

        }

    }
}
