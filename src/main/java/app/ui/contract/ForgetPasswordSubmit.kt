/*
 * Picks the change-password mutation by the view model's scene, sends it on one of the
 * repository's clients and hands each result to a MessageHandler bound to the view model. The
 * logged-in forget flow changes the password by member id on the logged client; every other scene
 * changes it by e-mail on the other client, with an account version taken from the scene.
 */
package app.ui.contract

import app.auth4.asRetryingFlow
import app.flow.MessageHandler
import app.model4.ChangePasswordByCodeMutation
import app.model4.ChangePasswordByMemberIdMutation
import app.request.AccountVersion
import app.request.ChangePasswordByCodeInput
import app.request.ChangePasswordByMemberIdInput
import app.settings.LoginFlow
import com.apollographql.apollo.api.Optional

// 按场景提交新密码并收集结果
suspend fun ForgetPasswordSubmit(
    requestVm: ForgetPasswordViewModel,
    memberId: String?,
    newPwd: String,
    safeCode: String,
    email: String?
) {
    // run brings the repository's two clients into scope by name for the block.
    requestVm.repository.run {
        // Only LOGIN_USER_FORGET_PASSWORD takes the member-id path, and there memberId must be
        // non-null, since !! throws NullPointerException on null.
        val flow = if (requestVm.scene == LoginFlow.LOGIN_USER_FORGET_PASSWORD) {
            apolloClientLogged.mutation(
                ChangePasswordByMemberIdMutation(
                    ChangePasswordByMemberIdInput(
                        clientMemberId = memberId!!,
                        password = newPwd,
                        safeCode = safeCode
                    )
                )
            ).toFlow()
                .asRetryingFlow { it }
        } else {
            // On this path email must be non-null for the same reason.
            apolloClient.mutation(
                ChangePasswordByCodeMutation(
                    ChangePasswordByCodeInput(
                        accountVersion = Optional.Present(
                            when (requestVm.scene) {
                                // FORGET_THREE_PASSWORD sends the three-point-zero account
                                // version; every other scene reaching this branch sends
                                // four-point-zero.
                                LoginFlow.FORGET_THREE_PASSWORD -> AccountVersion.AccountThreeDotZero
                                else -> AccountVersion.AccountFourDotZero
                            }
                        ),
                        email = email!!,
                        password = newPwd,
                        safeCode = safeCode
                    )
                )
            ).toFlow().asRetryingFlow { it }
        }
        // A saved password sends NavigateBackEffect, a refusal or failure the server's message as
        // ToastEffect (MessageHandler kind 20). An exception from the flow propagates to the calling coroutine.
        flow.collect(MessageHandler(requestVm, 20))
    }
}
