/*
 * Holds the parsed result of the ChangePasswordByMemberId mutation as one non-null field.
 * Equality, the hash and the Data(...) text form depend only on that field.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class ChangePasswordByMemberIdData(
    val changePasswordByMemberId: ChangePasswordByMemberIdResult
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordByMemberIdData) return false

        if (changePasswordByMemberId != other.changePasswordByMemberId) return false

        return true
    }

    override fun hashCode(): Int {
        return changePasswordByMemberId.hashCode()
    }

    override fun toString(): String {
        return "Data(changePasswordByMemberId=$changePasswordByMemberId)"
    }
}
