package app.settings

import android.app.Activity
import app.auth4.ScanResult
import com.lorrara.android.data.model.OAuthToken

/** [PaymentHelper.openMainActivity] as the e-mail login calls it, with no toast message. */
fun openMainActivity(
    activity: Activity?, token: OAuthToken?, scanResult: ScanResult?, payAmount: Long?, redPacketUrl: String?, finish: () -> Unit,
) = PaymentHelper.openMainActivity(activity, token, scanResult, payAmount, redPacketUrl, null, finish)
