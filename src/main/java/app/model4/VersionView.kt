/*
 * Holds optional app and version details; either may be null, so callers check before use.
 */
package app.model4

data class VersionView(
    val app: App?,
    val version: Version?,
)
