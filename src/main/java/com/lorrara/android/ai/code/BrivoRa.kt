package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 美餐码实体类
 * @param code 美餐码
 * @param expiration 过期时间，时间戳毫秒
 */
@Keep
data class BrivoRa(
    val code: String,
    val expiration: Long
)
