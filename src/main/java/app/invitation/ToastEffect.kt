/*
 * A verify effect carrying the text shown in a toast.
 */
package app.invitation

data class ToastEffect(val text: String) : VerifyEffect
