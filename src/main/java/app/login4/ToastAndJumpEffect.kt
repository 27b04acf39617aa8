/*
 * Effect whose text BindScreen shows before popping the back stack.
 */
package app.login4

data class ToastAndJumpEffect(val text: String) : ActionListener
