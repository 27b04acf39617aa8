/*
 * Holds a message as a SurveyEventListener, and equal messages compare equal.
 */
package survey

data class ToastEvent(val message: String): SurveyEventListener
