/*
 * Serves as Mutation.Data holding the single non-null result of the update-device-app-active
 * mutation; toString prints it under Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

public data class UpdateDeviceAppActiveData(
  public val updateDeviceAppActiveV1: UpdateDeviceAppActiveResult,
) : Mutation.Data {
  public override fun toString(): String = "Data(updateDeviceAppActiveV1=$updateDeviceAppActiveV1)"
}
