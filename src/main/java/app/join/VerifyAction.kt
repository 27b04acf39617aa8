/*
 * Runs one step of the account join flow on a JoinAccountFragment, with caseIndex choosing the
 * step each time invoke is called. Most steps call back into the fragment to switch pages or
 * toggle between the mobile and email forms. Others start loading and send the entered account and
 * code, or the QR code data, through createSuffixFlowOnce, then map the reply before a
 * LoginObserver, CallbackRouter or CallbackDispatcher on the same fragment handles it. Case 0
 * chains to case 4 by building a second VerifyAction that runs once the keyboard is hidden.
 */
package app.join

import android.view.View
import app.balance.NoticeProcessor
import app.calendar2.CallbackRouter
import app.screens.CallbackDispatcher
import app.ui5.createSuffixFlowOnce
import com.google.android.material.bottomsheet.d_2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function0

// Actions of JoinAccountFragment, selected by caseIndex.
class VerifyAction(val target: JoinAccountFragment, val caseIndex: Int) : Function0<Unit>{

    override fun invoke() {
        when (this.caseIndex) {
            0 -> {
                // Back navigation is switched off first, then collapsing the panel (case 4) waits
                // until MainActivity has hidden the keyboard; under any other host only the back
                // setting changes.
                this.target.setBackNavigation(false)
                val host = this.target.hostActivity
                if (host is MainActivity) {
                    host.runAfterHidingKeyboard(VerifyAction(target, 4)::invoke)
                }
            }

            1 -> {
                // Cases 1 and 2 mirror each other: each shows one form, hides the other and
                // records the active field type in state.
                this.target.mobilePage.setVisibility(View.VISIBLE)
                this.target.emailPage.setVisibility(View.GONE)
                this.target.state = AccountField.MOBILE
            }

            2 -> {
                this.target.emailPage.setVisibility(View.VISIBLE)
                this.target.mobilePage.setVisibility(View.GONE)
                this.target.state = AccountField.EMAIL
            }

            3 -> this.target.backFromCode()
            4 -> {
                run {
                    val slidingUpPanelLayout = this.target.slidingUpPanelLayout
                    slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
                return
            }

            // The == true test sends both false and null to the mobile branch.
            5 ->                 if (this.target.isEmailMode == true) {
                val email =
                    this.target.emailView.inputEmail
                val code =
                    this.target.codeView.getCode()
                this.target.startLoading()
                run {
                    val postRequest =
                        LorraraRequest(
                            1, false
                        )

                    // Both branches post the same pair, account then code, to different endpoints,
                    // and only the reply handler differs: LoginObserver here, a CallbackRouter
                    // with index 10 on the mobile branch.
                    val stringRequest = StringPairRequest(email, code, 2)
                    val skipCode = postRequest.createSuffixFlowOnce("/accounts/checkEmail", stringRequest)
                    val observer = LoginObserver(this.target, 0)
                    skipCode.map(NoticeProcessor(20)).subscribe(observer)
                }
            } else {
                val inputText =
                    this.target.mobileView.text.toString()
                val code =
                    this.target.codeView.getCode()
                this.target.startLoading()
                val postRequest2 =
                    LorraraRequest(
                        1, false
                    )
                val stringRequest2 = StringPairRequest(inputText, code, 3)
                val flow = postRequest2.createSuffixFlowOnce("/accounts/checkMobilePhone", stringRequest2)
                val callbackRouter = CallbackRouter(
                    this.target,
                    10
                )
                // The cast to SingleObserver<Any> lets the router subscribe to the mapped result.
                flow.map(NoticeProcessor(20)).subscribe(callbackRouter as SingleObserver<Any>)
            }

            // Case 6 resends the code with false; any index not listed, including negative ones,
            // falls to the else branch, which calls sendVerifyCode with true.
            6 -> this.target.sendVerifyCode(false, null)
            7 -> this.target.showPasswordPage()
            // Registration is submitted only when the password passes isPasswordStrong and the
            // confirmation field matches it; otherwise this step does nothing.
            8 -> if (this.target.passwordView.isPasswordStrong() && this.target.confirmPasswordView.verify(
                    this.target.passwordView.password
                )
            ) {
                this.target.submitRegister()
            }

            // Cases 9 and 10 do the same thing; case 11 also sets needSwitchAccount before opening
            // the join page.
            9 -> this.target.showJoinPage()
            10 -> this.target.showJoinPage()
            11 -> {
                this.target.needSwitchAccount = true
                this.target.showJoinPage()
            }

            // When isEmailRestricted is set, the QR code data is posted to joinContractParty and
            // the acknowledged reply goes to a CallbackDispatcher with index 8; otherwise this
            // step behaves like case 11.
            12 -> if (this.target.isEmailRestricted) {
                this.target.startLoading()
                val onFinished = LorraraRequest(
                    23,
                    false
                )
                val qrCodeData = this.target.qrCodeData
                val joinRequest = d_2(qrCodeData, 5)
                onFinished.createSuffixFlowOnce("/accounts/joinContractParty", joinRequest)
                    .map(ResponseAdapter.ackTrueTwentyOne).subscribe(
                        CallbackDispatcher(this.target, 8) as Consumer<Any?>
                    )
            } else {
                this.target.needSwitchAccount = true
                this.target.showJoinPage()
            }

            else -> this.target.sendVerifyCode(true, null)
        }
    }
}
