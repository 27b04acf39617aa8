@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order

/**
 * kotlin.ResultKt.throwOnFailure as the app/order coroutine bodies call it unqualified (Kotlin can't name the
 * stdlib's facade class): rethrows the exception a failed resume value carries.
 */
internal object ResultKt {
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}
