/*
 * Describes a storage unit with its names, optional position, products and optional Storage,
 * compared by content. Both ArrayLists are kept as passed in, so mutating them after construction
 * changes what equals and hashCode return.
 */
package app.model4

class StorageUnitList(
    val id: String,
    val nameList: ArrayList<String>,
    val position: Position?,
    val productList: ArrayList<ProductList2>,
    val storage: Storage?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorageUnitList) return false
        if (id != other.id) return false
        if (nameList != other.nameList) return false
        if (position != other.position) return false
        if (productList != other.productList) return false
        if (storage != other.storage) return false
        return true
    }

    /**
     * List hashes depend on element order, so the same names in a different order give a different
     * hash. This matches ArrayList equality, which is also order-sensitive.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nameList).hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (productList).hashCode()
        result = 31 * result + (storage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StorageUnitList(id=$id, nameList=$nameList, position=$position, productList=$productList, storage=$storage)"
}
