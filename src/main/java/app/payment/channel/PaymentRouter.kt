/*
 * Sends a pay request or an availability check to the handler registered for a PayChannel. The map
 * is filled once, when the object initializes, with the four shared PaymentChannel instances. Both
 * methods return false for a channel that has no handler.
 */
package app.payment.channel

import android.app.Activity

import com.lorrara.checkout.android.third_pay.PayData
import com.lorrara.checkout.core.android.log.SdkLog

internal object PaymentRouter {
    /**
     * LinkedHashMap keeps insertion order, so the startup log lists the channels in the order they
     * are put.
     */
    val channels: MutableMap<PayChannel, PaymentChannelHandler?> = LinkedHashMap()

    @JvmStatic
    fun isChannelAvailable(activity: Activity, type: PayChannel): Boolean {
        val callbackInvoke = channels.get(type) as PaymentChannelHandler?
        return if (callbackInvoke != null) callbackInvoke.isInstalled(activity) else false
    }

    suspend fun pay(activity: Activity, vendor: PayChannel, data: PayData): Boolean {
        SdkLog.logMessage("调用第三方支付，支付方式" + vendor + ", 支付数据" + data)
        val handler = channels.get(vendor)
        if (handler == null) {
            return false
        }
        return handler.pay(activity, data)
    }

    init {
        channels.put(PayChannel.WeChatPay, PaymentChannel.weChatChannel)
        channels.put(PayChannel.AliPay, PaymentChannel.aliPayChannel)
        channels.put(PayChannel.WalletH5, PaymentChannel.walletH5Channel)
        channels.put(PayChannel.ABCPay, PaymentChannel.abcChannel)
        SdkLog.logInfo("第三方支付配置了" + channels)
    }
}
