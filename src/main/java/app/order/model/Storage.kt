package app.order.model

import api.input.StorageModel
import api.input.StorageType

/**
 * 仓储
 */
data class Storage(
    val id: String,
    val addressList: List<Address>,
    val model: StorageModel,
    val type: StorageType,
    val name: String
)
