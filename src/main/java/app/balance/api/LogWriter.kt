/*
 * Routes log lines to one of two sinks and turns raw API responses into ApiResult. Type 0 writes
 * tagged lines to SdkLog. Any other type passes each line to every registered interceptor, and
 * each of them must be a DefaultLogInterceptor. toResult unwraps a Result first, then reads a
 * CommonResponse's code, data and message.
 */
package app.balance.api

import app.logging.DefaultLogInterceptor
import app.logging.LogConfigHolder
import io.ktor.client.plugins.logging.Logger as LogSink
import com.lorrara.checkout.core.android.log.SdkLog
import logging.Logger2

class LogWriter(
    val type: Int
) : LogSink, Logger2, com.moczul.ok2curl.logger.Logger {
    override fun log(msg: String) {
        when (type) {
            0 -> SdkLog.logTagged("Ok2Curl", msg)
            else -> LogConfigHolder.interceptors.forEach { (it as DefaultLogInterceptor).log(msg) }
        }
    }

    companion object {
        /**
         * 映射 [CommonResponse] 为 [CoroutineUtils], 并携带 [ResultFailure] 中的异常文本
         */
        fun <T, R> Any?.toResult(transform: (T & Any) -> R): ApiResult {
            val throwable = (this as? Result<*>)?.exceptionOrNull()
            throwable?.printStackTrace()
            return when {
                (this as? Result<*>)?.isFailure == true -> Error(
                    -1,
                    throwable?.toString() ?: "Network Error"
                )

                this is Result<*> -> getOrNull().toResult<T, R>(transform)

                (this as CommonResponse<T>?)?.code == 0 -> {
                    val data = (this as CommonResponse<T>).data
                    if (data != null) {
                        ApiResult.Success(transform(data))
                    } else {
                        Error(-2, "Body Empty Error")
                    }
                }

                (this as CommonResponse<T>?) != null -> {
                    val msg = (this as CommonResponse<T>)
                        .msg
                    Error(
                        (this as CommonResponse<T>).code,
                        msg
                    )
                }

                else -> Error(-2, "Internal Error")
            }
        }
    }
}
