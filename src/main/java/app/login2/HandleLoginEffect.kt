/*
 * Reacts to one login event. Events that are not a VerifyStrategy are ignored, and an unmatched
 * VerifyStrategy throws. The unauthorized toast passes its text and the context to
 * CommonUtils.registerHandler. The code strategy sets the context's text to the source name, and
 * the no-code strategy navigates to the home page. The phone strategy sends SMS tracking with the
 * unverified-phone record serialized to JSON. That record is built from the login result's client
 * member when there is one, and otherwise taken from the view model.
 */
package app.login2

import app.auth3.VerificationScreens
import app.auth3.UnVerifiedPhone
import app.errors.Event
import app.navigation3.HomePage
import app.navigation3.navigateWith
import app.settings.AccountAction
import app.settings.GsonUtils
import app.util.CommonUtils
import app.login.ScreenNavigator
import app.ui4.MessageState as ContextState

class HandleLoginEffect(
        val context: ContextState,
        val sourceName: String,
        val snackbarHost: app.plugins.Navigator,
        val loginResult: app.order.model.AccountInfo?,
        val viewModel: LoginViewModel2,
        val loginType: String
) {
    suspend fun invoke(event: Event) {
        if (event is VerifyStrategy) {
            when {
                event is LoginUserUnauthorizedToast -> {
                    CommonUtils.registerHandler(context, event.text)
                }
                // Matched by equality, not by type, so VerifyWithCodeStrategy is compared as a
                // single value.
                event == VerifyWithCodeStrategy -> {
                    ContextState.setText(context, sourceName)
                }
                event is VerifyWithoutCodeStrategy -> {
                    navigateWith(snackbarHost, HomePage.page, ScreenNavigator(snackbarHost, 2))
                }
                event is VerifyWithPhoneStrategy -> {
                    // Missing client or member ids become empty strings. The verification id comes
                    // from verificationPhone, then verificationChangePhone, then the empty string.
                    // viewModel.unverifiedPhone is used only when loginResult or its clientMember
                    // is null.
                    val resolvedPhone =
                            loginResult?.clientMember?.let { clientMember ->
                                UnVerifiedPhone(
                                        clientId = clientMember.clientId ?: "",
                                        memberId = clientMember.memberId ?: "",
                                        clientMemberId = clientMember.bindUserId ?: "",
                                        verificationId =
                                                clientMember.verificationPhone?.id
                                                        ?: clientMember.verificationChangePhone?.id
                                                                ?: ""
                                )
                            }
                                    ?: viewModel.unverifiedPhone

                    // Sends the MOBILE_CU_UNVERIFIED action with the login type, the event's phone
                    // and the JSON of the resolved record.
                    VerificationScreens.trackSmsSend(
                            snackbarHost,
                            AccountAction.MOBILE_CU_UNVERIFIED,
                            loginType,
                            event.phone,
                            null,
                            GsonUtils.toJson2(resolvedPhone),
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
