/*
 * Maps each kind of a no-argument click to one step of the JoinFragment join flow. The steps are
 * sending or resending the verify code, switching between the mobile and email pages, checking the
 * entered code, submitting the password, and finishing or joining a contract party. The steps that
 * make a request call showLoadingState first. They then pass the single response through a mapper
 * to an observer that holds the owner, such as RegisterObserver kind 0 for the email check.
 */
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

class RegisterClickAction(private val owner: JoinFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 6 both call requestVerifyCode with a null second argument and differ
            // only in the Boolean, which is true here and false for kind 6.
            0 -> owner.requestVerifyCode(true, null)
            1 -> {
                // Kinds 1 and 2 show one page, hide the other and set joinState to match, so the
                // visible page and joinState change together.
                owner.mobilePage.visibility = View.VISIBLE
                owner.emailPage.visibility = View.GONE
                owner.joinState = AccountField.MOBILE
            }
            2 -> {
                owner.emailPage.visibility = View.VISIBLE
                owner.mobilePage.visibility = View.GONE
                owner.joinState = AccountField.EMAIL
            }
            3 -> owner.showInitialPage()
            4 -> {
                // isEmailMode picks the request. Email plus code goes to /accounts/checkEmail and
                // is observed by RegisterObserver kind 0, which moves to the password page on
                // success. Phone plus code goes to /accounts/checkMobilePhone and is observed by
                // CallbackDispatcher kind 9. Both results pass through NoticeProcessor(20) first.
                if (owner.isEmailMode) {
                    val email = owner.emailView.inputEmail
                    val code = owner.codeView.getCode()
                    owner.showLoadingState()
                    PopupComposablesKt.createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/checkEmail", StringPairRequest(email, code, 2)).map(NoticeProcessor(20)).subscribe(RegisterObserver(owner, 0))
                } else {
                    val phone = owner.mobileView.text.toString()
                    val code = owner.codeView.getCode()
                    owner.showLoadingState()
                    PopupComposablesKt.createSuffixFlowOnce(LorraraRequest(1, false), "/accounts/checkMobilePhone", StringPairRequest(phone, code, 3)).map(NoticeProcessor(20)).subscribe(CallbackDispatcher(owner, 9) as SingleObserver<Any>)
                }
            }
            5 -> owner.finishJoin()
            6 -> owner.requestVerifyCode(false, null)
            7 -> owner.backFromPasswordPage()
            8 -> {
                // Registration is submitted only when the password passes isPasswordStrong and the
                // confirm field verifies against it; otherwise the click does nothing.
                if (owner.passwordView.isPasswordStrong() && owner.confirmPasswordView.verify(owner.passwordView.password)) {
                    owner.submitRegistration()
                }
            }
            9 -> owner.finishJoin()
            10 -> {
                // needSwitchAccount is set before finishJoin runs, unlike kinds 5 and 9, which
                // finish without setting it.
                owner.needSwitchAccount = true
                owner.finishJoin()
            }
            else -> {
                // Any kind from 11 upward, or below 0, lands here. A restricted account posts
                // qrCodeData to /accounts/joinContractParty and hands the mapped result to
                // ClickListenerFactory kind 21, while an unrestricted one takes the same path as
                // kind 10.
                if (owner.isAccountRestricted) {
                    owner.showLoadingState()
                    val request = LorraraRequest(23, false)
                    val body = d_2(owner.qrCodeData, 5)
                    PopupComposablesKt.createSuffixFlowOnce(request, "/accounts/joinContractParty", body).map(ResponseAdapter.ackTrueTwentyOne).subscribe(ClickListenerFactory(owner, 21))
                } else {
                    owner.needSwitchAccount = true
                    owner.finishJoin()
                }
            }
        }
    }
}
