/*
 * Wraps the single result of the member init-password check query as Apollo Query.Data. Equality
 * and hashing depend only on that result, so two responses with equal results compare equal.
 */
package app.order3

import com.apollographql.apollo.api.Query

import com.apollographql.apollo.api.Operation

class CheckClientMemberInitPasswordData(
  val checkClientMemberInitPasswordV1: CheckMemberInitPasswordResult,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckClientMemberInitPasswordData) return false
    if (checkClientMemberInitPasswordV1 != other.checkClientMemberInitPasswordV1) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = checkClientMemberInitPasswordV1.hashCode()
    return __result
  }

  override fun toString(): String =
      "Data(checkClientMemberInitPasswordV1=$checkClientMemberInitPasswordV1)"
}
