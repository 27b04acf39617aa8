/*
 * Event asking the screen to show text as a toast message.
 */
package app.scan

data class ScanToastEffect(val text: String) : ViewEventHandler
