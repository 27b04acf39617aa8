/*
 * Carries the verifyBindUser result as Apollo mutation data, which toString prints under the label
 * Data.
 */
package app.model4

import app.model4.VerifyBindUser
import com.apollographql.apollo.api.Mutation

public data class VerifyBindUserData(
  public val verifyBindUser: VerifyBindUser,
) : Mutation.Data {
  override fun toString(): String = "Data(verifyBindUser=$verifyBindUser)"
}
