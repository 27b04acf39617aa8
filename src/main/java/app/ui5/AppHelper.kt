/*
 * Collects app-wide helpers: a camera permission request, level-filtered warning and error logs,
 * non-cancelable confirm dialogs, a Snackbar retry prompt and posting card screens on the event
 * bus. Every log helper asks isLoggable first, and its threshold is the mutable minLogLevel, so
 * changing that field changes what all of them print. Both dialog helpers build from the
 * activity's themed builder, turn off cancelling and set a confirm button.
 */
@file:JvmName("AppHelper")
package app.ui5

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bill.convert.CommonUtils.toThemedContext
import app.callbacks.DelegatingAction
import app.cardbind.CardNumberFragment
import app.cardbind.CardScannerFragment
import app.model.TargetEvent
import app.permission.PermissionRequester
import app.permission.flow.PermissionHelper as PermissionCheck
import app.ui6.AppLog
import com.google.android.material.snackbar.Snackbar
import com.lorrara.android.common.utils.DialogClickListener
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.NoOpClickListener
import com.lorrara.android.common.utils.StringArrayCallback
import app.event.EventBus

/**
 * 低于该级别的日志需经 Log.isLoggable 判断
 */
var minLogLevel = 3

/**
 * 请求相机权限，分别回调授权与拒绝
 */
fun requestCameraPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
    // The grant and deny outcomes are wrapped separately and handed to the permission helper,
    // which decides which one runs.
    PermissionCheck.request(
        activity,
        PermissionRequester(activity),
        "android.permission.CAMERA",
        DelegatingAction(15, onGranted),
        DelegatingAction(16, onDenied)
    )
}

/**
 * 按日志级别过滤后输出警告日志
 */
fun logWarning(tag: String, message: String) {
    if (isLoggable(Log.WARN, tag))
        AppLog.logWarning(tag, message)
}

/**
 * 按日志级别过滤后输出带异常的警告日志
 */
fun logWarningWithException(tag: String, message: String, e: Throwable) {
    if (isLoggable(Log.WARN, tag))
        AppLog.logWarning(tag, message, e)
}

/**
 * 弹出不可取消的确认弹窗
 */
fun showAlertDialog(activity: Activity?, titleId: String, listenerFactory: StringArrayCallback?) {
    // A null activity makes the call a silent no-op.
    if (activity == null) return

    val builder = activity.toThemedContext()
    builder.setCancelable(false)
    builder.setTitle(titleId)
    // showNoPaymentTips passes a null callback here.
    builder.setPositiveButton(R.string.confirm, DialogClickListener(listenerFactory, 2))
    builder.setNegativeButton("", null)
    builder.show()
}

/**
 * 弹出默认的确认弹窗
 */
fun showDefaultDialog(activity: Activity?) {
    if (activity == null) return

    val builder = activity.toThemedContext()
    builder.setCancelable(false)
    builder.setMessage(R.string.access_denied)
    builder.setPositiveButton(R.string.confirm, NoOpClickListener())
    builder.setNegativeButton("", null)
    builder.show()
}

/**
 * 按日志级别过滤后输出错误日志
 */
fun logError(tag: String, message: String) {
    if (isLoggable(Log.ERROR, tag)) {
        AppLog.logError(tag, message)
    }
}

/**
 * 按日志级别过滤后输出带异常的错误日志
 */
fun logErrorWithException(tag: String, message: String?, e: Throwable?) {
    if (isLoggable(Log.ERROR, tag)) {
        // A null message is logged as an empty string, so the log call still happens.
        AppLog.logError(tag, message ?: "", e)
    }
}

/**
 * 通过事件总线发送带卡号参数的页面事件
 */
fun showCardDialog(cardNumber: String?) {
    // The arguments are attached before the event is posted, so the subscriber that receives it
    // gets a fragment that already carries the card number.
    val args = Bundle()
    val cardNumberFragment = CardNumberFragment()
    args.putString("cardNumber", cardNumber)
    cardNumberFragment.arguments = args
    EventBus.getDefault().post(TargetEvent(cardNumberFragment))
}

/**
 * 通过事件总线发送带布局参数的页面事件
 */
fun showLayoutFragment(layout: String) {
    val args = Bundle()
    args.putString("layout", layout)
    val scannerFragment = CardScannerFragment()
    scannerFragment.arguments = args
    EventBus.getDefault().post(TargetEvent(scannerFragment))
}

/**
 * 检测指定级别的日志能否被打印
 */
fun isLoggable(logLevel: Int, str: String): Boolean {   
    // With the default minLogLevel of 3 (Log.DEBUG), WARN (5) and ERROR (6) pass without
    // consulting Log.isLoggable. At 7, the tag's system log level decides.
    return minLogLevel <= logLevel || Log.isLoggable(str, logLevel)
}

/**
 * 显示无可用支付方式的弹窗提示并打日志
 */
fun showNoPaymentTips(activity: Activity, prefix: String) {
    val noPaymentAvailableTips = activity.getString(R.string.no_payment_available_tips)
    showAlertDialog(activity, noPaymentAvailableTips, null)
    // This line goes through LogUtils directly, not through the level filter above.
    LogUtils.logError("no_payment_available_tips from $prefix")
}

/**
 * The message at the bottom of the activity, with a Retry action that runs listener
 */
fun showAction(activity: Activity, message: String, listener: View.OnClickListener) {
    // The Snackbar anchors on the activity's content root. Without a content view, the !! throws.
    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG)
        .setAction(R.string.retry, listener)
        .show()
}
