/*
 * Identifier, restaurant name and status text, as RecordSource requires.
 */
package app.order3

import app.model3.RecordSource

data class RecordInfo(
    override val id: String,
    override val restaurantName: String,
    override val statusText: String,
) : RecordSource
