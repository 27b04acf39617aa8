package app.ui5

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.payment3.PayCallback
import app.payment3.PayInfo2

/** The payment helpers of PayUtils.kt under the object name the legacy pay screens call. */
object PayUtils {
    @JvmStatic
    fun isWeChatPaySupported(activity: Activity?): Boolean = app.ui5.isWeChatPaySupported(activity!!)

    @JvmStatic
    fun startPay(context: FragmentActivity?, payInfo: PayInfo2, callback: PayCallback) = app.ui5.startPay(context!!, payInfo, callback)
}
