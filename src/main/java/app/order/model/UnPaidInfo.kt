/*
 * Records when an unpaid order's payment is due, as a Long, with an optional title; both fields
 * decide equality, hash and printed form.
 */
package app.order.model

class UnPaidInfo(
    val payDueTime: Long,
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnPaidInfo) return false
        if (this.payDueTime != other.payDueTime) return false
        if (this.title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // A null title adds 0, so the hash is then just payDueTime's hash times 31.
        return (this.payDueTime.hashCode() * 31) + (this.title?.hashCode() ?: 0)
    }

    override fun toString(): String = "UnPaidInfo(payDueTime=" + this.payDueTime + ", title=" + this.title + ")"
}
