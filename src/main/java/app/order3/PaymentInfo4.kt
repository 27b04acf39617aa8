/*
 * Holds a required infos list plus an optional extraInfos list; a null extraInfos and an empty one
 * compare unequal.
 */
package app.order3

import app.model3.HasExtraInfos
import app.model3.HasPaymentInfos

data class PaymentInfo4(
        override val extraInfos: List<ExtraInfo7>?,
        override val infos: List<KeyValueInfo2>
) : HasPaymentInfos, HasExtraInfos {
    override fun toString(): String {
        return "PaymentInfo(extraInfos=$extraInfos, infos=$infos)"
    }
}
