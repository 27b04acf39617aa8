/*
 * Serializable response envelope holding a code, an optional payload of type T, and a message.
 */
package app.balance.api

import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse<T>(val code: Int, val data: T?, val msg: String)
