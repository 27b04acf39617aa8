/*
 * Holds the slip's fields as Strings, and only token may be null; PaymentSlipFields calls mchId
 * merchantId.
 */
package app.model3

interface PaymentSlip {
    val id: String
    val mchId: String
    val nonceStr: String
    val sign: String
    val timestamp: String
    val token: String?
}
