/*
 * Runs the pre-launch request. A non-null result is posted to the host view model's recharge
 * detail, and then the recharge center is opened. A null result does neither.
 */
package app.recharge

import com.lorrara.checkout.core.android.log.SdkLog

/** Load recharge center info before launch */
class RechargeInfoLoader(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke() {
        SdkLog.logInfo("处理充值中心拉起之前的请求")
        val rechargeInfo = viewModel.rechargeHandler.preLaunchRecharge()
        SdkLog.logInfo("处理充值中心拉起之前的请求结果为：$rechargeInfo")
        if (rechargeInfo != null) {
            viewModel.host.viewModel.rechargeDetail.postValue(rechargeInfo)
            viewModel.router2.navigateToRechargeCenter()
        }
    }
}
