/*
 * Holds customer service contacts, all nullable, exposed through CustomerServiceSource. It adds an
 * online service area that the interface lacks.
 */
package app.order3

import app.model3.CustomerServiceSource

data class ExtraInfo2(
    override val customerServicePhone: String?,
    val onlineCustomerServiceArea: String?,
    override val onlineCustomerServiceLink: String?
) : CustomerServiceSource {
    /**
     * serviceLink and servicePhone are plain aliases that return the interface fields unchanged,
     * null included.
     */
    val serviceLink: String?
        get() = onlineCustomerServiceLink

    val servicePhone: String?
        get() = customerServicePhone

    override fun toString(): String =
        "ExtraInfo(customerServicePhone=$customerServicePhone, onlineCustomerServiceArea=$onlineCustomerServiceArea, onlineCustomerServiceLink=$onlineCustomerServiceLink)"
}
