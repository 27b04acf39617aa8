package app.ui.contract

import app.ui.contract.SheetAction

/**
 * 忘记密码效果
 */
sealed interface ForgetPasswordEffect : SheetAction {
    /**
     * Each case is a SheetAction, so the handler accepts it.
     */
    data class ToastEffect(val message: String) : ForgetPasswordEffect
    data object NavigateBackEffect : ForgetPasswordEffect
    data object ClearFieldsEffect : ForgetPasswordEffect
    /**
     * The password screen's names: the reset went through (a dialog, then back), and a message to show.
     * Actions of that screen, outside this sealed set, so the handlers' when over it stays whole.
     */
    data object ResetSuccess : SheetAction
    data class ShowMessage(val message: String) : SheetAction
}
