/*
 * Face event that carries text to show as a message.
 */
package app.event

data class ToastEffect(val text: String) : FaceEvent
