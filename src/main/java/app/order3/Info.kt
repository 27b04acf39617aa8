/*
 * A key and value entry with optional extra values, exposed through KeyValueSource.
 */
package app.order3

import app.model3.KeyValueSource

data class Info(
    override val key: String,
    override val value: String,
    override val values: List<String>?
): KeyValueSource
