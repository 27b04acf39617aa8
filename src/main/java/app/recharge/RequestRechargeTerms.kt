/*
 * Loads the recharge terms. A non-empty list opens the terms page with an ArrayList copy. An empty
 * list goes straight to RechargeInfoLoader through launchWhenCreated.
 */
package app.recharge

import com.lorrara.checkout.core.android.log.SdkLog
import java.util.ArrayList

/** Request recharge terms */
class RequestRechargeTerms(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke() {
        SdkLog.logInfo("请求充值条款")
        val terms = viewModel.rechargeHandler.loadTerms()
        if (terms.isNotEmpty()) {
            viewModel.router2.navigateToTermsForPay(ArrayList(terms))
        } else {
            SdkLog.logInfo("没有充值条款，直接拉起充值中心")
            viewModel.launchWhenCreated { RechargeInfoLoader(viewModel)() }
        }
    }
}
