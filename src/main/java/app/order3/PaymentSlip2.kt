/*
 * Carries payment signing fields for PaymentSlipFields. Only token may be null.
 */
package app.order3

import app.model3.PaymentSlipFields

data class PaymentSlip2 constructor(
    override val id: String,
    override val merchantId: String,
    override val nonceStr: String,
    override val sign: String,
    override val timestamp: String,
    override val token: String?
) : PaymentSlipFields {
  /**
   * Prints merchantId under the label mchID.
   */
  override fun toString(): String =
      "PaymentSlip(id=$id, mchID=$merchantId, nonceStr=$nonceStr, sign=$sign, timestamp=$timestamp, token=$token)"
}
