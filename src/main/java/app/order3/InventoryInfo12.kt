/*
 * Stock counts for one identified item (remaining, sold, total and a stockOut flag), exposed
 * through three interfaces.
 */
package app.order3

import app.model3.IdentifiedItem
import app.model3.InventoryInfoBase
import app.model3.Leveled

data class InventoryInfo12(
        override val remainingStock: Int,
        override val id: String,
        val sold: Int,
        val totalStock: Int,
        val stockOut: Boolean
) : Leveled, IdentifiedItem, InventoryInfoBase {

    // ハッシュと文字列表現は id, remainingStock, sold, stockOut, totalStock の順
    override fun hashCode(): Int {
        // All five properties feed the hash, so it agrees with the generated equals; each step
        // multiplies by 31, so sold=1, totalStock=2 adds 1*961+2=963 while sold=2, totalStock=1
        // adds 1923.
        var result = id.hashCode()
        result = 31 * result + remainingStock.hashCode()
        result = 31 * result + sold.hashCode()
        result = 31 * result + stockOut.hashCode()
        result = 31 * result + totalStock.hashCode()
        return result
    }

    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
