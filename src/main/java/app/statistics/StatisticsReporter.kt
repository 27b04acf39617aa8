package app.statistics

import com.lorrara.checkout.core.android.statistics.ErrorStatisticsRequest
import com.lorrara.checkout.core.android.statistics.StatisticsRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import statistics.StatisticsRepository

/**
 * Records a failed pay or recharge as an error statistic (code, message and cause, keyed by the
 * slip or account id); the SSO token stays out of the record.
 */
object StatisticsReporter {
    fun reportError(code: Int, ssoToken: String, slipId: String, msg: String, cause: String?) =
        record("pay", code, slipId, msg, cause)

    fun reportRefundError(code: Int, ssoToken: String, accountId: String, msg: String, cause: String?) =
        record("recharge", code, accountId, msg, cause)

    /** A failed recharge (ErrorReportCallback's name): recorded as the recharge's error. */
    fun reportFailure(code: Int, ssoToken: String, accountId: String, msg: String, cause: String?) =
        reportRefundError(code, ssoToken, accountId, msg, cause)

    /** A report under [pn] with its own payload; the code is the record's message. */
    fun <T> report(pn: String, ssoToken: String, code: Int, payload: T, serializer: KSerializer<T>) =
        StatisticsRepository.append(
            Json.encodeToString(StatisticsRequest.serializer(serializer), StatisticsRequest(pn, "", "$code", System.currentTimeMillis(), payload))
        )

    private fun record(pn: String, code: Int, id: String, msg: String, cause: String?) {
        val request = StatisticsRequest(pn, id, "$code $msg", System.currentTimeMillis(), ErrorStatisticsRequest(id, msg, cause ?: ""))
        StatisticsRepository.append(Json.encodeToString(StatisticsRequest.serializer(ErrorStatisticsRequest.serializer()), request))
    }
}
