/*
 * Collects the submit flow built from member info and code options, handing each result to
 * handleSubmitResult.
 */
package app.auth3

import app.order.model.ClientMemberInfo
import app.order.model.VerificationCodeOptions

internal suspend fun PhoneLoginViewModel.submitPhone(
    phoneInfo: ClientMemberInfo,
    options: VerificationCodeOptions,
    isResend: Boolean
) {
    // A null ticket becomes an empty zeroToken; missing client or user fields pass null.
    repository.buildSubmitFlow(
        platform       = phoneInfo.client?.clientId,
        clientMemberId = phoneInfo.client?.id,
        phone          = options.phone,
        areaCode       = phoneInfo.user?.snowflakeId,
        zeroToken      = options.ticket ?: "",
        ztTraceId      = phoneInfo.user?.id,
        isResend       = isResend
    ).collect { handleSubmitResult(it, options) }
}
