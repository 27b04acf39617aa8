/*
 * Pairs a Long total with a list of MealPointAccount entries, with equality and hashing over both.
 * accounts returns the same list object as accountList.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MealPoint(
        val total: Long,
        val accountList: List<MealPointAccount>
) {
    /** The menu mapper's name for [accountList]. */
    val accounts: List<MealPointAccount> get() = accountList

    /**
     * Only total and accountList are compared; accounts adds nothing, since it returns
     * accountList.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MealPoint) return false

        if (total != o.total) return false
        if (accountList != o.accountList) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike.
        var result = total.hashCode()
        result = 31 * result + accountList.hashCode()
        return result
    }

    override fun toString(): String {
        return "MealPoint(total=$total, accountList=$accountList)"
    }
}
