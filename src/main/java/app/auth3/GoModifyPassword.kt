package app.auth3

import app.settings.LoginFlow
import app.errors.Event
import app.order.model.ForgetPasswordData

/**
 * 忘记密码
 * */
data class GoModifyPassword(val scene: LoginFlow, val email: String, val forgetPasswordData: ForgetPasswordData) : Event
