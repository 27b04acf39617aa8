/*
 * Holds the response of the cancelUnregisterUser mutation, wrapping its single result field as
 * Apollo mutation data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

public data class CancelUnregisterUserData(
  public val cancelUnregisterUser: CancelUnregisterUser,
) : Mutation.Data {
  public override fun toString(): String = "Data(cancelUnregisterUser=${cancelUnregisterUser})"
}
