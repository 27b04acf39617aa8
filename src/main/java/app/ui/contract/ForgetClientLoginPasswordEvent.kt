package app.ui.contract

import app.errors.EventListener

/**
 * 忘记密码的事件
 */
data class ForgetClientLoginPasswordEvent(
    val newPassword: String,
    val newPasswordAgain: String,
) : EventListener
