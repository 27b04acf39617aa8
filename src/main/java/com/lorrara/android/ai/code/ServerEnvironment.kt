package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 测试或者生产包环境
 */
@Keep
enum class ServerEnvironment {
    /**
     * 用于服务端联调环境用
     */
    SANDBOX,
    /**
     * 线上环境
     */
    PROD
}
