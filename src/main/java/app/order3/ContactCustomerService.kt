package app.order3

/**
 * Pairs a phone string with online info, which may be null.
 */
data class ContactCustomerService(
    val onlineInfo: OnlineInfo?,
    val phone: String,
) {
    override fun toString(): String = "ContactCustomerServiceV1(onlineInfo=$onlineInfo, phone=$phone)"
}
