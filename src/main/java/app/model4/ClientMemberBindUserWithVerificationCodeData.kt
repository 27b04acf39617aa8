/*
 * Wraps the single result field of the bind-with-verification-code mutation as Apollo's
 * Mutation.Data. Equality and hash go straight to that field, so two responses match exactly when
 * their results do.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

public class ClientMemberBindUserWithVerificationCodeData(
    public val clientMemberBindUserWithVerificationCode: ClientMemberBindUserWithVerificationCode,
) : Mutation.Data {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMemberBindUserWithVerificationCodeData) return false
        if (clientMemberBindUserWithVerificationCode != other.clientMemberBindUserWithVerificationCode)
                return false
        return true
    }

    /**
     * Equal wrappers hold equal fields, so returning the field's hash keeps hashCode consistent
     * with equals.
     */
    override public fun hashCode(): Int = clientMemberBindUserWithVerificationCode.hashCode()

    override public fun toString(): String =
            "Data(clientMemberBindUserWithVerificationCode=$clientMemberBindUserWithVerificationCode)"
}
