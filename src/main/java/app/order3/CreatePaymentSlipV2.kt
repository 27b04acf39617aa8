/*
 * Holds the fields of a created payment slip (id, mchId, nonceStr, sign, timestamp and an optional
 * token) behind the PaymentSlip interface.
 */
package app.order3

import app.model3.PaymentSlip

data class CreatePaymentSlipV2(
    override val id: String,
    override val mchId: String,
    override val nonceStr: String,
    override val sign: String,
    override val timestamp: String,
    override val token: String?
) : PaymentSlip {
    override fun toString(): String =
        "CreatePaymentSlipV2(id=$id, mchID=$mchId, nonceStr=$nonceStr, sign=$sign, timestamp=$timestamp, token=$token)"
}
