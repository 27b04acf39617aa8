/*
 * Payment details: required info entries plus optional extra infos, via HasPaymentInfos.
 */
package app.order3

import app.model3.HasPaymentInfos

data class PaymentInfo(
    override val extraInfos: List<ExtraInfo>?,
    override val infos: List<Info>
): HasPaymentInfos
