package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 错误结果，包含错误码和错误信息
 * @param code 错误码
 * @param msg 错误信息
 */
@Keep
data class CodeError(
    val code: Int,
    val msg: String
) : CodeResult()
