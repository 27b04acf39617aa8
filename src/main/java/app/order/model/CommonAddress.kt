package app.order.model

class CommonAddress(
    val addressSegmentList: List<*>,
    val remark: String?
) {
    /**
     * Segment lists are equal only with the same elements in the same order; a null remark equals
     * only another null remark.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CommonAddress && this.addressSegmentList == other.addressSegmentList &&
                                  this.remark == other.remark)
    }

    override fun hashCode(): Int {
        return (31 * addressSegmentList.hashCode() +
                (remark?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return ("CommonAddress(addressSegmentList=" + this.addressSegmentList + ", remark=" + this.remark + ")")
    }
}
