/*
 * An Effect carrying a text that DeleteEffectHandler passes to MessageState.registerHandler.
 */
package app.account.delete

data class ToastEffect(val text: String): Effect
