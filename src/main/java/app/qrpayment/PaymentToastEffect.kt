/*
 * Effect whose text PaymentEffectHandler passes to CommonUtils.registerHandler along with the
 * page's MessageState.
 */
package app.qrpayment

data class PaymentToastEffect(val text: String) : PaymentEffect
