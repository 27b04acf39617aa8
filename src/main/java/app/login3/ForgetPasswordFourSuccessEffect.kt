/*
 * Login event carrying the email of a successful Four-step password reset.
 */
package app.login3

data class ForgetPasswordFourSuccessEffect(@JvmField val email: String) : LoginEvent
