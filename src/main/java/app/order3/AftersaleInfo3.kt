/*
 * Holds whether an aftersale application is allowed and its records, exposed through
 * AftersaleDetails.
 */
package app.order3

import app.model3.AftersaleDetails

data class AftersaleInfo3(
    override val records: List<RecordInfo>?,
    override val isAllowApply: Boolean
) : AftersaleDetails {
    override fun toString(): String = "AftersaleInfo(isAllowApply=$isAllowApply, records=$records)"
}
