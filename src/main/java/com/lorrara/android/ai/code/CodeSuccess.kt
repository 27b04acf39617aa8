package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 表示操作成功并携带结果
 */
@Keep
data class CodeSuccess<T>(
    /**
     * 结果返回值
     */
    val data: T
) : CodeResult()
