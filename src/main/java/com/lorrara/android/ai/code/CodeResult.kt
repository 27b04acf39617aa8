/*
 * Sealed outcome type extended by CodeSuccess and CodeError, with companion extensions that branch
 * on which of the two a value is.
 */
package com.lorrara.android.ai.code

import androidx.annotation.Keep

/**
 * 结果对象
 * 包含正确和错误结果
 */
@Keep
sealed class CodeResult {
    /**
     * The helpers are extensions declared in the companion, so callers import them through
     * CodeResult.Companion, as BrivoRaSDK does with isSuccess.
     */
    @Keep
    companion object {
        /**
         * 获取结果值对象，结果为错误时会返回空值
         * @param T 要获取成功结果的类型
         * @return 返回成功结果值，否则返回空
         */
        inline fun <reified T : Any> CodeResult.getOrNull(): T? =
            if (this is CodeSuccess<*>) data as T else null

        /**
         * 结果是否是成功状态
         */
        fun CodeResult.isSuccess(): Boolean =
            this is CodeSuccess<*>
        /**
         * 如果是成功结果则执行回调，不是则不会被回调
         * @param T 要获取成功的结果类型
         * @param successBlock 成功回调
         */
        fun <T : Any> CodeResult.handleWhenSuccess(
            successBlock: (T) -> Unit
        ) {
            if (this is CodeSuccess<*>) {
                // The cast is unchecked, so a T that does not match data fails only when the block
                // uses the value.
                successBlock(data as T)
            }
        }
        /**
         * 如果是错误状态则执行回调，不是则不会被回调
         * @param errorBlock 错误回调
         */
        fun CodeResult.handleWhenError(
            errorBlock: (CodeResult) -> Unit
        ) {
            if (this is CodeError) {
                errorBlock(this)
            }
        }
    }
}
