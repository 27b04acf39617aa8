/*
 * Pairs a message with a needLogin flag, made serializable by kotlinx.serialization's
 * @Serializable.
 */
package app.order.model

import kotlinx.serialization.Serializable

@Serializable
data class SerializableSorryTipsData(
    val message: String,
    val needLogin: Boolean
)
