package app.auth3

import app.errors.Event
import app.order.model.ForgetPasswordData

/**
 * 忘记密码
 * */
data class GoModifyPasswordByClientMemberId(val clientMemberId: String, val forgetPasswordData: ForgetPasswordData) : Event
