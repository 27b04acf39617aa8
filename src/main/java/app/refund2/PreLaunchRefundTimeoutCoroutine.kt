/*
 * Wraps the refund flow's config load with before-and-after log lines and returns its result,
 * which may be null, unchanged.
 */
package app.refund2

import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.core.android.log.SdkLog

internal suspend fun RefundFlow.preLaunchRefund(): RefundInfo? {
    SdkLog.logInfo("preLaunchRefund:: in withTimeout")
    val refundConfig = loadRefundConfig()
    SdkLog.logInfo("preLaunchRefund:: after withTimeout")
    return refundConfig
}
