package app.order3

/**
 * Holds a display URL and a download URL, which may be null.
 */
data class UrlInfo4(
    val displayUrl: String,
    val downloadUrl: String?,
) {
    override fun toString(): String = "UrlInfo(displayUrl=$displayUrl, downloadUrl=$downloadUrl)"
}
