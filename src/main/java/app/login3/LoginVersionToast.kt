/*
 * Login event carrying the text of a toast for the version screen.
 */
package app.login3

data class LoginVersionToast(@JvmField val text: String) : LoginEvent
