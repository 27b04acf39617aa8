/*
 * Holds one card's identifiers, nested card details and status as a value object. Equality and
 * hash cover all six properties, so two instances built from the same data compare equal.
 */
package app.model4

import app.request.CardStatus

public class CardView2(
    public val cardInfo: CardInfo2?,
    public val id: String,
    public val idCard: IdCard?,
    public val insideNo: String,
    public val outsideNo: String,
    public val status: CardStatus,
) {
    /**
     * Compares field by field in declaration order and returns at the first mismatch. The nullable
     * cardInfo and idCard count as equal when both are null.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardView2) return false
        if (cardInfo != other.cardInfo) return false
        if (id != other.id) return false
        if (idCard != other.idCard) return false
        if (insideNo != other.insideNo) return false
        if (outsideNo != other.outsideNo) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Folds each field in with the multiplier 31. A null cardInfo or idCard adds 0 through
     * Kotlin's nullable hashCode.
     */
    override public fun hashCode(): Int {
        var __result = cardInfo.hashCode()
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + idCard.hashCode()
        __result = 31 * __result + insideNo.hashCode()
        __result = 31 * __result + outsideNo.hashCode()
        __result = 31 * __result + status.hashCode()
        return __result
    }

    override public fun toString(): String =
            "CardView(cardInfo=$cardInfo, id=$id, idCard=$idCard, insideNo=$insideNo, outsideNo=$outsideNo, status=$status)"
}
