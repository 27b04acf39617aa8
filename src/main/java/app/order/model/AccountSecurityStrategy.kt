package app.order.model

import app.request.AccountSecurityStrategy as SecurityStrategy

/** A client member's account security: the password rules shown, its strategy, and whether "forgot password" shows. */
data class AccountSecurityStrategy(
    val display: List<*>,
    val securityStrategy: SecurityStrategy,
    val showForgotPassword: Boolean,
)
