/*
 * Holds the parsed result of the account-version-by-email query as one non-null field. Equality,
 * the hash and the Data(...) text form all depend on that field alone.
 */
package app.model4

import com.apollographql.apollo.api.Query

class AccountVersionListByEmailData(
    val accountVersionListByEmail: AccountVersionListByEmail
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountVersionListByEmailData) return false

        if (accountVersionListByEmail != other.accountVersionListByEmail) return false

        return true
    }

    override fun hashCode(): Int {
        return accountVersionListByEmail.hashCode()
    }

    override fun toString(): String {
        return "Data(accountVersionListByEmail=$accountVersionListByEmail)"
    }
}
