/*
 * Checks a response's Content-Length against the bytes actually read. Also exposes two
 * special-account queries, each of which builds a request for a fixed path and maps the Single's
 * result.
 */
package app.ui5

import app.mappers.StringArgMapper
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.StringPairRequest
import io.ktor.http.HttpMethod

/**
 * 校验 Content-Length 与实际接收的字节数是否一致
 */
fun checkContentLength(contentLength: Long?, receivedLength: Long, method: HttpMethod) {
    // 仅在长度已知且 method 不是 HttpMethod.Head 时校验
    val isKnownLength = contentLength != null && contentLength >= 0L
    // A null or negative length means the length is unknown, and HEAD responses carry no body, so
    // both cases skip the check. For example, expected 100 and received 80 throws.
    if (isKnownLength && method != HttpMethod.Head) {
        if (contentLength != receivedLength) {
            throw IllegalStateException("Content-Length mismatch: " + "expected " +
                contentLength + " bytes, but received " + receivedLength + " bytes")
        }
    }
}

/**
 * 特殊账户接口：交易列表与提现状态查询
 */
object SpecialAccountApi {
fun fetchTransList(dateStr: String, type: String): io.reactivex.Single<*> {
    // The request takes type before dateStr, and type is passed again to the mapper.
    return createSuffixFlowOnce(LorraraRequest(29), "/specialaccount/translist", StringPairRequest(type, dateStr, 10))
        .map(StringArgMapper(type, 5))
}
fun queryWithdrawStatus(batchId: String, specialAccountUserId: String): io.reactivex.Single<*> {
    return createSuffixFlowOnce(LorraraRequest(29), "/specialaccount/queryWithdrawStatus", StringPairRequest(batchId, specialAccountUserId, 9))
        .map(ResponseAdapter.withdrawalStatus)
}
}
