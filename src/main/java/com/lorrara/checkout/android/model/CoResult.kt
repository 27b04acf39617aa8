/*
 * Models an outcome as Success holding data or Error holding a code, message, description and
 * cause. Accessors read either case without a cast and return null, 0 or "" when the case does not
 * match. transform turns a raw Result into one of these cases by its code, and for code 10000 it
 * throws.
 */
package com.lorrara.checkout.android.model

import app.ui5.getErrorTextByCode

import app.network2.TokenExpiredException

sealed class CoResult<out T> {

    fun isSuccess(): Boolean {
        return this is Success
    }

    fun receive(): T? {
        return (this as? Success)?.data
    }

    fun errorCode(): Int {
        return (this as? Error)?.code ?: 0
    }

    fun errorMsg(language: String): String {
        val error = this as? Error
        val msg = error?.msg
        // An empty message on an Error falls back to the code's error text; a non-Error gives "".
        if (msg?.isEmpty() == true) {
            return getErrorTextByCode(errorCode(), language)
        }
        return msg ?: ""
    }

    fun errorDescription(): String {
        return (this as? Error)?.desc ?: ""
    }

    fun errorCause(): String {
        return (this as? Error)?.cause ?: ""
    }

    // The names the pay, recharge and refund flows read a result by.
    open val code: Int get() = errorCode()

    /**
     * Success overrides this with its value, so on Error it resolves through receive() to null.
     */
    open val data: T? get() = receive()

    fun code(): Int = errorCode()

    fun message(language: String): String = errorMsg(language)

    fun data(): T? = receive()

    fun payload(): String = errorCause()

    fun status(): String = errorDescription()

    val tip: String get() = errorCause()

    val hint: String get() = errorDescription()

    fun localizedText(language: String): String = errorMsg(language)

    /**
     * Unlike message(language), this property returns the cause string, not the display message.
     */
    val message: String get() = errorCause()

    val detail: String get() = errorDescription()

    data class Error(
        override val code: Int,
        internal val msg: String,
        internal val desc: String = "",
        internal val cause: String = ""
    ) : CoResult<Nothing>()

    data class Success<T>(
        override val data: T
    ) : CoResult<T>() {
        val value: T get() = data
    }

    companion object {

        fun <T> wrap(data: T): Success<T> {
            return Success(data)
        }

        /**
         * Code 0 with data gives Success. Code 0 without data gives Error 30001, and any other
         * code keeps the response's code, msg and desc.
         */
        fun <T> transform(result: Result<T>): CoResult<T> {
            return when (result.code) {
                0 -> {
                    if (result.data != null) {
                        Success(result.data)
                    } else {
                        // The text for 30001 is always taken in zh-CN here, whatever language the
                        // caller later uses.
                        Error(
                            code = 30001,
                            msg = getErrorTextByCode(30001, "zh-CN"),
                            desc = result.desc,
                            cause = "http response data is null, code: ${result.code}, msg: ${result.msg}"
                        )
                    }
                }
                // This throws instead of returning an Error, so every caller of transform must
                // handle TokenExpiredException.
                10000 -> {
                    throw TokenExpiredException("Token expired")
                }
                else -> {
                    Error(
                        code = result.code,
                        msg = result.msg,
                        desc = result.desc,
                        cause = "http response error, code: ${result.code}, msg: ${result.msg}"
                    )
                }
            }
        }
    }
}
