package app.session

import app.errors.Event
import app.order.model.PrivacyAgreement

/**
 * Effect asking the login home to show the privacy agreement (LoginHomeStateHandler).
 */
data class PrivacyAgreementEffect(@JvmField val data: PrivacyAgreement?) : Event
