package api.input

/**
 * A delivery address as the segments the user picked or typed.
 */
data class DeliveryAddress2(
    val segments: List<DeliveryAddrSegmentInput>,
)
