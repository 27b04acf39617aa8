/*
 * Wraps the userVerifyEmail mutation result as Apollo data, and toString prints it under the label
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

public data class UserVerifyEmailData(
  public val userVerifyEmail: UserVerifyEmail,
) : Mutation.Data {
  public override fun toString(): String = "Data(userVerifyEmail=${userVerifyEmail})"
}
