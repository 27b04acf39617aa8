package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 错误的业务码定义
 * 包含网络等错误
 */
@Keep
enum class ErrorCode(
    val code: Int,
    val msg: String
) {
    /**
     * 服务端内部错误
     */
    ServerInternalError(100000, "请求出错，请稍后再试"),

    /**
     * 服务端内部未知异常
     */
    ServerInternalUnknownError(100001, "请求出错，请稍后再试"),

    /**
     * 用户 Token 无效
     */
    ServerTokenInvalidError(100002, "用户 Token 无效"),

    /**
     * 美餐码不可用
     */
    ServerCodeInvalidError(100002, "美餐码不可用"),

    /**
     * 美餐码开关关闭
     */
    ServerCodeUnableError(100002, "美餐码开关关闭，不可使用"),

    /**
     * 网络超时
     */
    ClientRequestTimeoutError(30000, "网络超时"),

    /**
     * 响应数据解析失败
     */
    ClientSerializationError(30001, "数据解析失败"),

    /**
     * 网络错误
     */
    ClientNetworkError(30002, "网络错误"),

    /**
     * 美餐码本地化失败
     */
    ClientSaveBrivoRaError(30003, "保存美餐码失败"),

    /**
     * 生成美餐码失败
     */
    ClientGenerateCodeError(30004, "生成美餐码失败"),

    /**
     * 没有获取到api info，无法生成美餐码
     */
    ClientNoAPIKeyInfo(30005, "缺少生成美餐码必要参数"),

    /**
     * 请求频率过高
     */
    ClientRequestTimesOverLimit(30006, "请求频率过高"),
    /**
     * 清除 api key 失败
     */
    ClientClearApiKeyCodeError(30007, "清除api key失败");

    /**
     * Three entries share code 100002, so a CodeError made from them can only be told apart by
     * msg.
     */
    companion object {
        /**
         * 错误枚举转错误信息
         */
        @Keep
        fun ErrorCode.toError(): CodeError =
            CodeError(code, msg)

        /** The same conversion in the form CodeClient calls it. */
        @JvmName("errorOf")
        fun toError(errorCode: ErrorCode): CodeError = errorCode.toError()
    }
}
