/*
 * Wraps the checkClientMemberUpdatePasswordV1 query result so Apollo can return it as typed query
 * data.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class CheckClientMemberUpdatePasswordV1Data(
    val checkClientMemberUpdatePasswordV1: CheckMemberUpdatePasswordResult
) : Query.Data {
    override fun toString(): String =
        "Data(checkClientMemberUpdatePasswordV1=$checkClientMemberUpdatePasswordV1)"
}
