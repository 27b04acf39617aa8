/*
 * Holds the result of an Apollo mutation, which is the device token that the operation returns.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class Data(
    val deviceTokenByClientCredentialsV1: DeviceTokenByClientCredentials
) : Mutation.Data
