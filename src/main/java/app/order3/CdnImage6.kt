package app.order3

/**
 * Same key and value pair as Image but implements no interface, so it cannot stand in for
 * KeyValuePair.
 */
data class CdnImage(
    val key: String,
    val value: String,
)
