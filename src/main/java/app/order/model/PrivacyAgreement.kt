/*
 * Holds a privacy agreement's version string and its summary content text.
 */
package app.order.model

data class PrivacyAgreement(
    val version: String,
    val summaryContent: String
)
