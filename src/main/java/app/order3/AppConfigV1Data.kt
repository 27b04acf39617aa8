/*
 * Wraps the AppConfig returned by the app-config query as Apollo Query.Data, with equality and
 * hashing delegated to that single value, so two responses carrying equal configs compare equal.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

class AppConfigV1Data(
  val appConfigV1: AppConfig,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppConfigV1Data) return false
    if (appConfigV1 != other.appConfigV1) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = appConfigV1.hashCode()
    return __result
  }

  override fun toString(): String = "Data(tastioAppConfigV1=$appConfigV1)"
}
