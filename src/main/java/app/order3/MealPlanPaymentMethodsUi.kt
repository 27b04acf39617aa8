/*
 * Describes one payment method for display: icon type, availability, name and subtitle, all
 * required, fulfilling PaymentMethod. Its toString uses the label MealPlanPaymentMethodsUIV1.
 */
package app.order3

import api.input.PaymentMethodIconType
import app.model3.PaymentMethod

public data class MealPlanPaymentMethodsUi(
  public override val iconType: PaymentMethodIconType,
  public override val isAvailable: Boolean,
  public override val name: String,
  public override val subTitle: String,
) : PaymentMethod {
  public override fun toString(): String =
      "MealPlanPaymentMethodsUIV1(iconType=$iconType, isAvailable=$isAvailable, name=$name, subTitle=$subTitle)"
}
