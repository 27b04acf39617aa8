/*
 * Carries customer-service contact data: a phone number, an online service link and an online
 * service area, any of which may be null. Only the area is not part of CustomerServiceSource.
 */
package app.order3

import app.model3.CustomerServiceSource

class CustomerServiceInfo(
  override val customerServicePhone: String?,
  val onlineCustomerServiceArea: String?,
  override val onlineCustomerServiceLink: String?,
) : CustomerServiceSource {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerServiceInfo) return false
    if (customerServicePhone != other.customerServicePhone) return false
    if (onlineCustomerServiceArea != other.onlineCustomerServiceArea) return false
    if (onlineCustomerServiceLink != other.onlineCustomerServiceLink) return false
    return true
  }

  /**
   * Each null field counts as 0, so an instance with all three fields null hashes to 0. Equal
   * instances always hash alike because equals compares the same three fields.
   */
  override fun hashCode(): Int {
    var __result = customerServicePhone?.hashCode() ?: 0
    __result = 31 * __result + (onlineCustomerServiceArea?.hashCode() ?: 0)
    __result = 31 * __result + (onlineCustomerServiceLink?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "ExtraInfo(customerServicePhone=$customerServicePhone, onlineCustomerServiceArea=$onlineCustomerServiceArea, onlineCustomerServiceLink=$onlineCustomerServiceLink)"
}
