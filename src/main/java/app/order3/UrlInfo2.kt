/*
 * Display URL plus an optional download URL, which may be null.
 */
package app.order3

data class UrlInfo2(
    val displayUrl: String,
    val downloadUrl: String?
) {
    override fun toString(): String = "UrlInfo(displayUrl=$displayUrl, downloadUrl=$downloadUrl)"
}
