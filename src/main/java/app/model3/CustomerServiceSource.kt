package app.model3

/**
 * Phone and hours are plain Strings; ExtraInfoItem.service() returns this type.
 */
interface CustomerServiceSource {
    val customerServicePhone: String?
    val onlineCustomerServiceLink: String?
}
