/*
 * Holds the parsed result of the getEmailCodeByMemberId mutation as one non-null field. Equality,
 * hashing and the Data(...) text form depend only on that field.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class GetEmailCodeByMemberIdData(
    val getEmailCodeByMemberId: GetEmailCodeByMemberIdResult
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetEmailCodeByMemberIdData) return false

        if (getEmailCodeByMemberId != other.getEmailCodeByMemberId) return false

        return true
    }

    override fun hashCode(): Int {
        return getEmailCodeByMemberId.hashCode()
    }

    override fun toString(): String {
        return "Data(getEmailCodeByMemberId=$getEmailCodeByMemberId)"
    }
}
