/*
 * A storage point: address, code number, model, type and integer capacity beside an
 * unlimited-capacity flag; only isBindMealPlan may be null.
 */
package app.order3

import api.input.StorageModel
import api.input.StorageType

data class Storage3(
    val address: AddressData,
    val capacity: Int,
    val codeNo: String,
    val id: String,
    val isBindMealPlan: Boolean?,
    val isUnlimitedCapacity: Boolean,
    val model: StorageModel,
    val name: String,
    val type: StorageType,
)
