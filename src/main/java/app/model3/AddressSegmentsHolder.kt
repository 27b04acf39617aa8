package app.model3

/**
 * Raw List; Addressable.address() returns this holder.
 */
interface AddressSegmentsHolder {
    val segments: List<*>
}
