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

    /** The order confirm page's names: the picked addresses (delivery addresses) and the name typed for the last one. */
    @Suppress("UNCHECKED_CAST")
    val addresses: List<com.lorrara.android.data.model.DeliveryAddress> get() = addressSegmentList as List<com.lorrara.android.data.model.DeliveryAddress>
    val name: String? get() = remark

    override fun toString(): String {
        return ("CommonAddress(addressSegmentList=" + this.addressSegmentList + ", remark=" + this.remark + ")")
    }
}
