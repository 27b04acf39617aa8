package app.order3

import app.model3.HasExtraInfos
import app.model3.HasPaymentInfos

class PaymentInfo2(
    override val extraInfos: List<*>?,
    override val infos: ArrayList<*>
) : HasPaymentInfos, HasExtraInfos {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfo2) return false
        return extraInfos == other.extraInfos && infos == other.infos
    }

    /**
     * A null extraInfos counts as 0, which leaves just infos.hashCode(). For example, an extras
     * hash of 2 and an infos hash of 5 give 67.
     */
    override fun hashCode(): Int = (extraInfos?.hashCode() ?: 0) * 31 + infos.hashCode()

    override fun toString(): String = "PaymentInfo(extraInfos=$extraInfos, infos=$infos)"
}
