/*
 * Holds an app's download URL, name and type as plain strings.
 */
package app.model4

data class App(
    val downloadUrl: String,
    val name: String,
    val type: String,
)
