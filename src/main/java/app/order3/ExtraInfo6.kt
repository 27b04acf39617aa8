/*
 * Carries customer-service contact details, all nullable. The phone and the online link fulfil
 * CustomerServiceSource, while the online service area is an extra field.
 */
package app.order3

import app.model3.CustomerServiceSource

public data class ExtraInfo6(
  public override val customerServicePhone: String?,
  public val onlineCustomerServiceArea: String?,
  public override val onlineCustomerServiceLink: String?,
) : CustomerServiceSource {
  public override fun toString(): String =
      "ExtraInfo(customerServicePhone=$customerServicePhone, onlineCustomerServiceArea=$onlineCustomerServiceArea, onlineCustomerServiceLink=$onlineCustomerServiceLink)"
}
