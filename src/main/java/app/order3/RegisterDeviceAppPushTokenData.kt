/*
 * Apollo mutation result that holds only the registerDeviceAppPushTokenV1 field; toString prints
 * it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class RegisterDeviceAppPushTokenData(
    val registerDeviceAppPushTokenV1: RegisterDeviceAppPushTokenV1
) : Mutation.Data {
    override fun toString(): String = "Data(registerDeviceAppPushTokenV1=$registerDeviceAppPushTokenV1)"
}
