/*
 * Response data for the device-app init mutation, holding one non-null result.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class InitDeviceAppData(
	val initDeviceAppV1: InitDeviceAppV1
) : Mutation.Data {
	override fun toString(): String = "Data(initDeviceAppV1=$initDeviceAppV1)"
}
