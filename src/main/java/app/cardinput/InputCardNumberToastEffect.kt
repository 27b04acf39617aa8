/*
 * Card effect whose message EffectHandlerCoroutine shows in the toast popup.
 */
package app.cardinput

data class InputCardNumberToastEffect(val message: String) : CardEffect
