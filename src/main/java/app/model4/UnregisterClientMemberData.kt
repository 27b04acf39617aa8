/*
 * Holds the unregisterClientMember result of a mutation response.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class UnregisterClientMemberData(
    val unregisterClientMember: UnregisterClientMemberInfo
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterClientMemberData) return false

        if (unregisterClientMember != other.unregisterClientMember) return false

        return true
    }

    override fun hashCode(): Int {
        // This gives the same number as unregisterClientMember.hashCode(), because
        // UnregisterClientMemberInfo hashes only this string. It therefore stays consistent with
        // equals.
        return unregisterClientMember.permanentUnregisterTime.hashCode()
    }

    override fun toString(): String {
        return "Data(unregisterClientMember=$unregisterClientMember)"
    }
}
