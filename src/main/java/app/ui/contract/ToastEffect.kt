/*
 * Lists the three one-off effects the forget-password flow emits: a toast with a message, navigate
 * back and clear fields.
 */
package app.ui.contract

import app.ui.contract.SheetAction

/**
 * 忘记密码效果
 */
sealed interface ForgetPasswordEffect : SheetAction {
    data class ToastEffect(val message: String) : ForgetPasswordEffect
    data object NavigateBackEffect : ForgetPasswordEffect
    data object ClearFieldsEffect : ForgetPasswordEffect
}
