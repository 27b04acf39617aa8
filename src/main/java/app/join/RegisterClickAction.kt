package app.join

import app.compat.ClickListenerFactory
import shared.RequestHelper as PopupComposablesKt
import com.google.android.material.bottomsheet.d_2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.utils.AccountField
import android.view.View
import app.screens.CallbackDispatcher
import app.balance.NoticeProcessor
import io.reactivex.SingleObserver

/**
 * The kind selects the click handler. Kinds 5 and 9 both call finishJoin.
 */
class RegisterClickAction(private val owner: JoinFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val f = owner
        when (kind) {
            0 -> f.requestVerifyCode(true, null)
            1 -> {
                f.mobilePage.visibility = View.VISIBLE
                f.emailPage.visibility = View.GONE
                // Each page switch hides the other page and records the matching joinState.
                f.joinState = AccountField.MOBILE
            }
            2 -> {
                f.emailPage.visibility = View.VISIBLE
                f.mobilePage.visibility = View.GONE
                f.joinState = AccountField.EMAIL
            }
            3 -> f.showInitialPage()
            4 -> {
                // Email mode checks the code against the email, and otherwise against the phone
                // text. Both paths show loading first but send the result to different observers.
                if (f.isEmailMode) {
                    val email = f.emailView.inputEmail
                    val code = f.codeView.getCode()
                    f.showLoadingState()
                    PopupComposablesKt.createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/checkEmail", StringPairRequest(email, code, 2)).map(NoticeProcessor(20)).subscribe(RegisterObserver(f, 0))
                } else {
                    val phone = f.mobileView.text.toString()
                    val code = f.codeView.getCode()
                    f.showLoadingState()
                    PopupComposablesKt.createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/checkMobilePhone", StringPairRequest(phone, code, 3)).map(NoticeProcessor(20)).subscribe(CallbackDispatcher(f, 9) as SingleObserver<Any>)
                }
            }
            5 -> f.finishJoin()
            6 -> f.requestVerifyCode(false, null)
            7 -> f.backFromPasswordPage()
            8 -> {
                // The password is submitted only when it is valid and the confirmation matches it.
                // Otherwise the click does nothing.
                if (f.passwordView.isPasswordStrong() && f.confirmPasswordView.verify(f.passwordView.password)) {
                    f.submitRegistration()
                }
            }
            9 -> f.finishJoin()
            10 -> {
                // The flag is set before finishJoin runs.
                f.needSwitchAccount = true
                f.finishJoin()
            }
            else -> {
                // Restricted accounts first call joinContractParty. Other accounts set
                // needSwitchAccount and finish directly.
                if (f.isAccountRestricted) {
                    f.showLoadingState()
                    val request = LorraraRequest(23, false)
                    val body = d_2(f.qrCodeData, 5)
                    PopupComposablesKt.createSuffixFlowOnce(request, "/accounts/joinContractParty", body).map(ResponseAdapter.ackTrueTwentyOne).subscribe(ClickListenerFactory(f, 21))
                } else {
                    f.needSwitchAccount = true
                    f.finishJoin()
                }
            }
        }
    }
}
