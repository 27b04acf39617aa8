/*
 * A disclaimer screen effect carrying a url and an app name.
 */
package disclaimer

data class Go2AppEffect(val url: String, val appName: String) : DisclaimerEffect
