package app.order3

import app.operation.OperationData

/**
 * Operation data that holds one required deviceTokenByClientCredentialsV1 field.
 */
data class Data(
    val deviceTokenByClientCredentialsV1: DeviceTokenByClientCredentials
) : OperationData
