/*
 * Holds a storage location's id, name, model, type and optional address as a value object. Equals
 * and hashCode cover all five properties, so instances from separate responses compare by content
 * rather than by identity.
 */
package app.model4

import app.request.StorageModel
import app.request.StorageType

public class Storage(
    public val address: Address?,
    public val id: String,
    public val model: StorageModel,
    public val name: String,
    public val type: StorageType,
) {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Storage) return false
        if (address != other.address) return false
        if (id != other.id) return false
        if (model != other.model) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Starts from the hash of address, which is 0 when address is null, then folds in each
     * remaining field with the multiplier 31.
     */
    override public fun hashCode(): Int {
        var __result = address.hashCode()
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + model.hashCode()
        __result = 31 * __result + name.hashCode()
        __result = 31 * __result + type.hashCode()
        return __result
    }

    override public fun toString(): String =
            "Storage(address=$address, id=$id, model=$model, name=$name, type=$type)"
}
