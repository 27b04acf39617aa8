/*
 * Holds payment infos and an optional list of extra infos, exposed through HasPaymentInfos and
 * HasExtraInfos.
 */
package app.order3

import app.model3.HasExtraInfos
import app.model3.HasPaymentInfos

/**
 * extraInfos may be null, while infos is always a list.
 */
data class PaymentInfo3(override val extraInfos: List<ExtraInfo4>?, override val infos: List<Info3>) :
    HasPaymentInfos, HasExtraInfos {
    override fun toString(): String = "PaymentInfo(extraInfos=$extraInfos, infos=$infos)"
}
