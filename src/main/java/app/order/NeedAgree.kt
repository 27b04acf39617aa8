/*
 * MealEvent wrapping a single PrivacyAgreement value, compared by data-class equality.
 */
package app.order

import app.order.model.PrivacyAgreement

data class NeedAgree(
    val privacyAgreement: PrivacyAgreement
) : MealEvent
