/*
 * Wraps an AccountInfo as Apollo query response data; equality and hash defer entirely to the
 * wrapped AccountInfo, and toString labels it Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

class AccountInfoData(val accountInfo: AccountInfo) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfoData) return false
        return accountInfo == other.accountInfo
    }

    override fun hashCode(): Int {
        return accountInfo.hashCode()
    }

    override fun toString(): String {
        return "Data(accountInfo=$accountInfo)"
    }
}
