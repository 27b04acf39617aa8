/*
 * Holds the fields of a payment slip: id, merchant id, nonce string, signature, timestamp and an
 * optional token, with value equality over all six. The slipId property only forwards to id.
 */
package app.order.model

class PaymentSlip2(
    val id: String,
    val mchId: String,
    val nonceStr: String,
    val sign: String,
    val timestamp: String,
    val token: String?
) {
    /** The QR payment result's name for the slip id. */
    val slipId: String get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSlip2) return false
        if (this.id != other.id) return false
        if (this.mchId != other.mchId) return false
        if (this.nonceStr != other.nonceStr) return false
        if (this.sign != other.sign) return false
        if (this.timestamp != other.timestamp) return false
        if (this.token != other.token) return false
        return true
    }

    /**
     * Mixes in each field in declaration order with 31 * hash + next. A null token adds 0, so
     * slips that differ only by a null versus a present token usually hash differently.
     */
    override fun hashCode(): Int {
        var hash = this.id.hashCode()
        hash = 31 * hash + this.mchId.hashCode()
        hash = 31 * hash + this.nonceStr.hashCode()
        hash = 31 * hash + this.sign.hashCode()
        hash = 31 * hash + this.timestamp.hashCode()
        return 31 * hash + (this.token?.hashCode() ?: 0)
    }

    /**
     * The printed prefix is "PaymentSlip(", and every field appears in the output, sign and token
     * included.
     */
    override fun toString(): String {
        val sb = StringBuilder("PaymentSlip(id=")
        sb.append(this.id)
        sb.append(", mchId=")
        sb.append(this.mchId)
        sb.append(", nonceStr=")
        sb.append(this.nonceStr)
        sb.append(", sign=")
        sb.append(this.sign)
        sb.append(", timestamp=")
        sb.append(this.timestamp)
        sb.append(", token=")
        sb.append(this.token)
        sb.append(")")
        return sb.toString()
    }
}
