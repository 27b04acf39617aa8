package app.order3

import app.model3.AftersaleInfoSource

/**
 * A null records list hashes as 0, and two nulls still compare equal.
 */
data class AftersaleInfo(
    override val records: List<Record>?,
    override val isAllowApply: Boolean
): AftersaleInfoSource {
    // Hash and text follow the schema field order, not the constructor order.
    override fun hashCode(): Int =
        isAllowApply.hashCode() * 31 + (records?.hashCode() ?: 0)

    override fun toString(): String =
        "AftersaleInfo(isAllowApply=$isAllowApply, records=$records)"
}
