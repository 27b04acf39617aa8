/*
 * Login event carrying the email of a successful Three-step password reset.
 */
package app.login3

data class ForgetPasswordThreeSuccessEffect(@JvmField val email: String) : LoginEvent
