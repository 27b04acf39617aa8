package com.google.android.material.internal

import api.input.DeviceInfoV1Input
import apollo.GraphQlClient
import app.auth4.TokenStore
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * The device's push repository (R8 left it this name): over the GraphQL client (b), the app's
 * context (c) and the device's token store (d) it sends the device and push operations, each
 * built by the caller's provider when sent. The checkout's error answer has the same shape (its
 * code in c, its message in d), and so has the payment method row's binding.
 */
class w_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) {

    /** As a view binding (kind 15: the payment method row): b the root, c the icon, d the title. */
    constructor(kind: Int, b: Any?, c: Any?, d: Any?) : this(b, c, d)

    /** The device's credentials as the device operations send them. */
    fun A(deviceId: String, authorization: String): DeviceInfoV1Input {
        val (clientId, clientSecret) = (d as TokenStore).pushParams()
        return DeviceInfoV1Input(authorization, clientId, clientSecret, deviceId)
    }

    /** The session step before a retried push request: the device's stored OAuth token (null when there is none). */
    suspend fun r(): Any? = (d as TokenStore).readStoredToken().firstOrNull()

    /** Sends the operation [provider] builds on [client]: one response. */
    @Suppress("UNCHECKED_CAST")
    fun I(client: GraphQlClient, provider: () -> Any?): Flow<ApolloResponse<Operation.Data>> = flow {
        emit(client.query(provider() as Operation<Operation.Data>).execute())
    }

    companion object {
        /** [I] as the view models call it, with the repository's client. */
        @JvmStatic
        fun I(repository: w_2, client: Any?, provider: () -> Any?): Flow<ApolloResponse<Operation.Data>> =
            repository.I(client as GraphQlClient, provider)
    }
}
