package app.order3

import app.model3.CustomerServiceSource

data class ExtraInfo2(
    val customerServicePhone: String?,
    val onlineCustomerServiceArea: String?,
    val onlineCustomerServiceLink: String?
) : CustomerServiceSource {
    /**
     * Maps the online link and phone to CustomerServiceSource. onlineCustomerServiceArea is not
     * exposed through that interface.
     */
    override val serviceLink: String?
        get() = onlineCustomerServiceLink

    override val servicePhone: String?
        get() = customerServicePhone

    override fun toString(): String =
        "ExtraInfo(customerServicePhone=$customerServicePhone, onlineCustomerServiceArea=$onlineCustomerServiceArea, onlineCustomerServiceLink=$onlineCustomerServiceLink)"
}
