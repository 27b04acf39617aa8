/*
 * Dispatches an open-browser action for the wallet H5 page, then launches, without waiting, the
 * view model's jump handling for the wallet H5 channel, always passing true.
 */
package app.checkout.pay

import app.payment.channel.PayChannel
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionOpenBrowser
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.launch

class OpenBrowserCoroutine(
    private val viewModel: PayViewModel,
    private val sdk: PayActionJumpThirdSdk,
) {
    suspend operator fun invoke() {
        // A null h5Url is sent as empty.
        viewModel.payFlow.dispatchPayAction(PayActionOpenBrowser(sdk.h5Url.orEmpty()))
        viewModel.scope.launch {
            SdkLog.logInfo("处理跳转到 wallet H5")
            viewModel.handleJumpThirdSdk(true, sdk, PayChannel.WalletH5)
        }
    }
}
