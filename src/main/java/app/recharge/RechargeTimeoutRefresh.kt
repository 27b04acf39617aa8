/*
 * Waits DelayConfig.delayMillis, then restarts recharge through the handler. The wait suspends
 * only this coroutine.
 */
package app.recharge

import com.lorrara.checkout.core.android.log.SdkLog
import app.network2.DelayConfig
import kotlinx.coroutines.delay

/** Timeout refresh recharge flow */
class RechargeTimeoutRefresh(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke() {
        SdkLog.logInfo("充值超时，2s后 刷新充值中心")
        delay(DelayConfig.delayMillis)
        viewModel.rechargeHandler.startRecharge()
    }
}
