package app.order

import app.order.model.PrivacyAgreement

/** The home page must show [privacyAgreement] (a new version) for the user to agree to. */
data class NeedAgreeEffect(val privacyAgreement: PrivacyAgreement) : MealEvent
