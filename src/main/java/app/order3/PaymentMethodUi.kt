/*
 * Payment option for display, made of an icon type, name, subtitle and availability, with a
 * hand-written hashCode.
 */
package app.order3

import api.input.PaymentMethodIconType
import app.model3.PaymentMethod

public data class PaymentMethodUi(
  public override val iconType: PaymentMethodIconType,
  public override val name: String,
  public override val subTitle: String,
  public override val isAvailable: Boolean
) : PaymentMethod {
  // Hashes fields in declaration order: iconType, isAvailable, name, subTitle.
  public override fun hashCode(): Int {
    // With isAvailable true the Boolean hash is 1231 and with false it is 1237, so availability
    // alone changes the result; the hash uses the same four fields that equals compares.
    var result = iconType.hashCode()
    result = result * 31 + isAvailable.hashCode()
    result = result * 31 + name.hashCode()
    result = result * 31 + subTitle.hashCode()
    return result
  }

  public override fun toString(): String =
      "PaymentMethodsUIV1(iconType=$iconType, isAvailable=$isAvailable, name=$name, subTitle=$subTitle)"
}
