/*
 * Effect asking the square to open an app's URL under its name.
 */
package app.screen

data class Go2AppEffect(val url: String, val appName: String) : ScreenState
