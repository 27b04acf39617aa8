/*
 * A disclaimer screen effect that carries only a text string.
 */
package disclaimer

data class DisclaimerToast(val text: String) : DisclaimerEffect
