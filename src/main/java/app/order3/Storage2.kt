/*
 * Holds one storage entry with its address, code, capacity values and type. The override
 * properties satisfy Addressable and Identifiable. isBindMealPlan is nullable, so it has three
 * states, while capacity and isUnlimitedCapacity are both always set. toString prints the entry as
 * Storage.
 */
package app.order3

import api.input.StorageModel
import api.input.StorageType
import app.model3.Addressable
import app.model3.Identifiable

data class Storage2(
    override val address: AddressSegmentList,
    val capacity: Int,
    val codeNo: String,
    override val id: String,
    val isBindMealPlan: Boolean?,
    val isUnlimitedCapacity: Boolean,
    override val model: StorageModel,
    override val name: String,
    override val type: StorageType
) :
    Addressable,
    Identifiable {
    override fun toString(): String {
        return "Storage(address=$address, capacity=$capacity, codeNo=$codeNo, id=$id, isBindMealPlan=$isBindMealPlan" +
            ", isUnlimitedCapacity=$isUnlimitedCapacity, model=$model, name=$name, type=$type)"
    }
}
