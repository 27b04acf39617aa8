package app.order.model

import api.input.StorageModel
import api.input.StorageType
import com.lorrara.android.data.model.DeliveryAddress as Address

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
