/*
 * A display URL with an optional download URL that may be null.
 */
package app.order3

data class UrlInfo(
  val displayUrl: String,
  val downloadUrl: String?
)
