package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 美餐码状态类
 * @param enable 是否打开了美餐码
 */
@Keep
@JvmInline
value class BrivoRaSetting(
    val enable: Boolean
)
