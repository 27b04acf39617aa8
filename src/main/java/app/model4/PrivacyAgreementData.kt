package app.model4

import com.apollographql.apollo.api.Query

/** A privacy agreement answer as the login reads it (UiStateMapper 26): the agreement's version and text, each may be missing. */
class PrivacyAgreementData(val privacyAgreement: PrivacyAgreementAnswer?) : Query.Data

class PrivacyAgreementAnswer(val agreement: PrivacyAgreementVersion?)

class PrivacyAgreementVersion(val version: String?, val content: PrivacyAgreementText?)

class PrivacyAgreementText(val text: String?)
