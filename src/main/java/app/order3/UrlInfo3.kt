package app.order3

/**
 * A display URL that is always set, paired with an optional download URL.
 */
data class UrlInfo3(
	val displayUrl: String,
	val downloadUrl: String?
) {
	override fun toString(): String = "UrlInfo(displayUrl=$displayUrl, downloadUrl=$downloadUrl)"
}
