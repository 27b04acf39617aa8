/*
 * Pairs an optional alternative price list with the selected price type. The list may be null, but
 * the type is always present, and both take part in equality and hashing.
 */
package app.model4

import app.request.AlternativePriceType

class AlternativePriceSelection(
    val alternativePriceList: AlternativePriceList?,
    val selectedPriceType: AlternativePriceType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlternativePriceSelection) return false

        if (alternativePriceList != other.alternativePriceList) return false
        if (selectedPriceType != other.selectedPriceType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list contributes 0, so two selections with no list and the same type compare and
        // hash equal.
        var result = alternativePriceList?.hashCode() ?: 0
        result = 31 * result + selectedPriceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlternativePriceList(alternativePriceList=$alternativePriceList, selectedPriceType=$selectedPriceType)"
    }
}
