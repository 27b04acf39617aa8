package app.order3

import app.model3.HasExtraInfos
import app.model3.HasPaymentInfos

data class PaymentInfo4(
        override val extraInfos: List<Any>?,
        override val infos: ArrayList<Any>
) : HasPaymentInfos, HasExtraInfos {
    /**
     * extraInfos may be null, while infos is always a list.
     */
    override fun toString(): String {
        return "PaymentInfo(extraInfos=$extraInfos, infos=$infos)"
    }
}
