/*
 * Effect carrying the text of a toast, sent for ShowErrorMessage events.
 */
package account.join

data class ToastEffect(val text: String) : OnboardingCallbacks
