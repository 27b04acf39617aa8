package app.join

import android.view.animation.AnimationUtils
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.api.requests.LorraraRequest
import io.sentry.clientreport.a_2
import io.reactivex.SingleObserver

/**
 * Runs one CaptchaActivity action chosen by action: 0 refreshes the captcha, 1 cancels, 2
 * verifies, and any other value clears the code field.
 */
class CaptchaAction(
    @JvmField val activity: CaptchaActivity,
    @JvmField val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.action) {
            // Disables and animates the refresh button and dims the captcha while a new one is
            // requested.
            0 -> {
                val dataStore = this.activity
                val t = dataStore.refreshView
                t.isEnabled = false
                val animation = AnimationUtils.loadAnimation(this.activity, 2130772002)
                this.activity.refreshView.startAnimation(animation)
                this.activity.captchaImage.setAlpha(0.5f)
                val captchaRequest = LorraraRequest(1, false)
                captchaRequest.createSuffixFlowOnce("/accounts/captcha", null).subscribe(a_2(
                    this.activity, 13
                ) as SingleObserver<Any>)
            }

            1 -> {
                val p = CaptchaActivity.DEFAULT_REQUEST_CODE
                // Result code 0 is Activity.RESULT_CANCELED.
                this.activity.setResult(0)
                this.activity.finish()
            }

            2 -> {
                val captchaResponse = this.activity.captcha
                // Nothing is verified until a captcha has been loaded.
                if (captchaResponse != null) {
                    val str = captchaResponse.getRand()
                    this.activity.checkCode(str, this.activity.phone)
                }
            }

            else -> {
                this.activity.codeView.setText("")
            }
        }
    }
}
