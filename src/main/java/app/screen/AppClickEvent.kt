/*
 * Screen event carrying the id and display name of a clicked app.
 */
package app.screen

data class AppClickEvent(val appId: String, val appName: String) : ScreenEvent
