/*
 * Runs one of the email binding steps on EmailBindFragment, chosen by the action number given at
 * construction. Actions 0 and 1 both call submitEmail with no captcha, so a verify code is sent
 * for the typed email. Action 2 posts the email and the entered code to "/accounts/updateEmail".
 * Any other value ends the bind: it turns off back navigation, shows a success toast and removes
 * the fragment from MainActivity.
 */
package app.join

import app.balance.NoticeProcessor
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.home.MainActivity

/**
 * Click and callback actions for [EmailBindFragment], selected by [action].
 */
class EmailBindAction(
    private val fragment: EmailBindFragment,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                val fragment = fragment
                fragment.submitEmail(null)
            }
            1 -> {
                val fragment = fragment
                fragment.submitEmail(null)
            }
            2 -> {
                // Bind the entered email with the received verify code
                val fragment = fragment
                // Puts the code page's button into its loading animation, because bindState is
                // CODE while the code is being entered.
                fragment.requestActivityCleanup()
                val emailVal = fragment.emailView.inputEmail
                val codeVal = fragment.codeView.getCode()
                createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/updateEmail", StringPairRequest(emailVal, codeVal, 1))
                    .map(NoticeProcessor(20)).subscribe(AppUpdateBinding(fragment, false, emailVal, 24))
            }
            else -> {
                val fragment = fragment
                fragment.setBackNavigation(false)
                ToastHelper.showToast(R.string.bind_success)
                (fragment.baseActivity as MainActivity).removeFragment(fragment)
            }
        }
    }
}
