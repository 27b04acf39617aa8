/*
 * Turns the password reset's one-off effects into user messages: ToastEffect shows its own text as
 * a toast, while the two object effects send text fixed when the handler was built, each on its
 * own MessageState.
 */
package app.ui.contract

import app.ui.contract.SheetAction
import app.ui4.MessageState
import app.util.showToast

/**
 * 忘记密码的效果处理器
 */
class ForgetPasswordEffectHandler(
    private val messageState: MessageState,
    private val successMessage: String,
    private val messageSystem: MessageState,
    private val errorMessage: String,
) {
    suspend operator fun invoke(effect: SheetAction) {
        // Any other SheetAction passes through with nothing done.
        if (effect is ForgetPasswordEffect) {
            // The when lists every member of the sealed ForgetPasswordEffect, so a new member must
            // get a branch here.
            when (effect) {
                is ForgetPasswordEffect.ToastEffect -> messageState.showToast(effect.message)
                // Navigate-back sends successMessage on messageState. Clear-fields sends
                // errorMessage on messageSystem.
                ForgetPasswordEffect.NavigateBackEffect -> messageState.safeSend(successMessage)
                ForgetPasswordEffect.ClearFieldsEffect -> messageSystem.safeSend(errorMessage)
            }
        }
    }

}
