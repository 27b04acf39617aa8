/*
 * Holds the app id, URL, title and description of one web card as an immutable value.
 */
package app.auth4

data class WebCard(
    val appId: String,
    val url: String,
    val title: String,
    val description: String
)
