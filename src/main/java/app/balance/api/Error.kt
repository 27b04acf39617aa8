/*
 * An ApiResult carrying an error code and its message.
 */
package app.balance.api

data class Error(val code: Int, val msg: String) : ApiResult()
