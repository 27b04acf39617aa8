/*
 * Holds the required result of the refuse-bind mutation; toString labels it Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class RefuseBindUserData(
    val refuseBindUserByClientMemberId: RefuseBindUserByClientMemberId
) : Mutation.Data {
    override fun toString(): String = "Data(refuseBindUserByClientMemberId=$refuseBindUserByClientMemberId)"
}
