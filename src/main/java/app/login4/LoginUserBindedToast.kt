/*
 * Effect carrying text that BindScreen shows as a toast message.
 */
package app.login4

data class LoginUserBindedToast(val text: String) : ActionListener
