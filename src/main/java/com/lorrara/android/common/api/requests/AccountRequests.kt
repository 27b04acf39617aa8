package com.lorrara.android.common.api.requests

import com.lorrara.android.common.beans.Captcha
import io.reactivex.Single

/** The account requests of the login and bind screens (the verify code send of LorraraRequest). */
object AccountRequests {
    @JvmStatic
    fun verifyCode(account: String?, isMobile: Boolean, accountToken: String?, code: Captcha?): Single<Any> =
        LorraraRequest.verifyCode(account, isMobile, accountToken, code)

    /** The same send, its answer typed as the login screen reads it (true once sent). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun sendVerifyCode(account: String?, isMobile: Boolean, accountToken: String?, code: Captcha?): Single<Boolean> =
        verifyCode(account, isMobile, accountToken, code) as Single<Boolean>
}
