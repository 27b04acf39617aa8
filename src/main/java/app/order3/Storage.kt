package app.order3

import api.input.StorageModel
import api.input.StorageType
import app.model3.Addressable
import app.model3.Identifiable

/**
 * Only isBindMealPlan is nullable, so a missing value stays distinct from false.
 * isBindMealPlan is nullable, so unknown stays distinct from false; unlimited capacity is its own
 * flag beside capacity.
 */
data class Storage(
    override val address: AddressSegments,
    val capacity: Int,
    val codeNo: String,
    override val id: String,
    val isBindMealPlan: Boolean?,
    val isUnlimitedCapacity: Boolean,
    override val model: StorageModel,
    override val name: String,
    override val type: StorageType
) : Addressable, Identifiable
