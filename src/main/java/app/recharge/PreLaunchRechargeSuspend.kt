/*
 * Fetches the recharge config, stores its limit-amount code on the handler as remark, and returns
 * the config, or null if none came back.
 */
package app.recharge

import com.lorrara.checkout.android.model.recharge.RechargeInfo
import com.lorrara.checkout.core.android.log.SdkLog

/**
 * 挂起
 * */
internal suspend fun preLaunchRecharge(rechargeHandler: RechargeFlow): RechargeInfo? {
    SdkLog.logInfo("preLaunchRecharge:: in withTimeout")
    return (rechargeHandler.fetchRechargeConfig(false) as RechargeInfo?).apply {
        // remark becomes null when either the config or its limitAmount is null.
        rechargeHandler.remark = this?.limitAmount?.code
        SdkLog.logInfo("preLaunchRecharge:: after launchRechargeInfo [$this]")
    }
}
