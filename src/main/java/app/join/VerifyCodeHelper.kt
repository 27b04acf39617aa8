package app.join

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lorrara.android.account.CaptchaActivity

/** The captcha step before a verify code is sent: its answer comes back to fragment as requestCode. */
object VerifyCodeHelper {
    @JvmStatic
    fun startCaptcha(fragment: Fragment, requestCode: Int) =
        fragment.startActivityForResult(Intent(fragment.requireContext(), CaptchaActivity::class.java), requestCode)
}
