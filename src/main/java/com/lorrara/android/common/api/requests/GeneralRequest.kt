/*
 * A single request task in which kind picks the base host, request type and response class. Kinds
 * 3 and 7 switch to sandbox hosts when ApiConfig.useSandbox is set, kind 6 targets the terms
 * service, and every other kind uses the default API host. refreshToken in the companion builds an
 * unauthenticated kind-0 request and runs it on its own short-lived thread pool.
 */
package com.lorrara.android.common.api.requests

import com.lorrara.android.common.api.responses.ActivityTitleResponse
import com.lorrara.android.common.api.responses.AppInfoNewResponse
import com.lorrara.android.common.api.responses.BalanceAccountListResponse
import com.lorrara.android.common.api.responses.BillDetailNewResponse
import com.lorrara.android.common.api.responses.BillModelWrapperV2Response
import com.lorrara.android.common.api.responses.BillNewResponse
import com.lorrara.android.common.api.responses.ChargeDetailResponse
import com.lorrara.android.common.api.responses.CustomLogoResponse
import com.lorrara.android.common.api.responses.FaceFlagResponse
import com.lorrara.android.common.api.responses.NewMealPointBalanceResponse
import com.lorrara.android.common.api.responses.NewMealPointBillResponse
import com.lorrara.android.common.api.responses.NewUserBalanceResponse
import com.lorrara.android.common.api.responses.NewUserBillResponse
import com.lorrara.android.common.api.responses.OAIDCertResponse
import com.lorrara.android.common.api.responses.OrderTransactionResponse
import com.lorrara.android.common.api.responses.QrOrderTransactionResponse
import com.lorrara.android.common.api.responses.RegulationCheckResponse
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.api.responses.RetrieveMealViaQrcodeResponse
import com.lorrara.android.common.api.responses.SubsidyBillResponse
import com.lorrara.android.common.api.responses.SubsidyResponse
import com.lorrara.android.common.api.responses.ThemeColorResponse
import com.lorrara.android.common.beans.OAuthToken
import app.settings.ApiConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.dispatch2.ApiCallback
import app.dispatch2.ApiRequestTask
import threading.TaskThreadFactory

/**
 * 统一 API 请求任务，用 [kind] 区分不同业务域。
 */
class GeneralRequest : ApiRequestTask {

    /**
     * Kinds 0 to 7 have specific handling somewhere below; any other value falls through to the
     * default host, request type 0 and the default response mapping.
     */
    @JvmField
    val kind: Int

    /**
     * Leaves needsAuth at the superclass default; only the one-argument constructor sets it to
     * true.
     */
    constructor(kind: Int, isRefreshToken: Boolean) : super() {
        this.kind = kind
    }

    constructor(kind: Int) : super() {
        this.kind = kind
        this.needsAuth = true
    }

    override fun getBaseUrl(): String = when (kind) {
        3 -> if (ApiConfig.useSandbox) "https://devices-bff.sandbox.mealstage.example" else "https://devices-bff.mealhub.example"
        6 -> "https://api-cn-2.mealhub.example/v3.0/regulation/mealhub/v1/terms/"
        7 -> if (ApiConfig.useSandbox) "https://test-misc-api.mealhub.example" else "https://misc-api.mealhub.example"
        else -> "https://api-cn-2.mealhub.example/v3.0"
    }

    /**
     * Kind 0 uses request type 1 for every url, and kind 6 uses it only for "agree"; all else is
     * 0.
     */
    override fun getRequestType(url: String): Int = when (kind) {
        0 -> 1
        6 -> when (url) {
            "agree" -> 1
            else -> 0
        }
        else -> 0
    }

    override fun getResponseClass(url: String): Class<*> = when (kind) {
        0 -> OAuthToken::class.java
        1 -> AppInfoNewResponse::class.java
        2 -> RetrieveMealViaQrcodeResponse::class.java
        3 -> OAIDCertResponse::class.java
        4 -> FaceFlagResponse::class.java
        // Kind 5 matches exact paths, so an unlisted or slightly different path falls back to
        // ResultResponse.
        5 -> when (url) {
            "/paymentadapter/user/account/list" -> BalanceAccountListResponse::class.java
            "/paymentadapter/user/meal-point/show" -> NewMealPointBalanceResponse::class.java
            "/paymentadapter/user/subsidy/transaction/list" -> SubsidyBillResponse::class.java
            "/paymentadapter/qrpayorder/transaction/show" -> QrOrderTransactionResponse::class.java
            "/paymentadapter/user/subsidy/show" -> SubsidyResponse::class.java
            "/paymentadapter/user/meal-point/transaction/list" -> NewMealPointBillResponse::class.java
            "/paymentadapter/user/meal-point/transaction/show" -> ChargeDetailResponse::class.java
            "/paymentadapter/user/personalbalance/bill/list" -> BillModelWrapperV2Response::class.java
            "/paymentadapter/user/personalbalance/bill/show" -> NewUserBillResponse::class.java
            "/paymentadapter/user/personalbalance/show" -> NewUserBalanceResponse::class.java
            "/paymentadapter/user/main/transaction/list" -> BillNewResponse::class.java
            "/paymentadapter/user/main/transaction/show" -> BillDetailNewResponse::class.java
            "/paymentadapter/order/transaction/show" -> OrderTransactionResponse::class.java
            "/paymentadapter/user/account/activity/title" -> ActivityTitleResponse::class.java
            else -> ResultResponse::class.java
        }
        6 -> when (url) {
            "check" -> RegulationCheckResponse::class.java
            else -> ResultResponse::class.java
        }
        else -> when {
            // Kind 7 and any kind without its own branch land here. Only the logo and themes paths
            // get typed responses, and every other path is returned as a raw String.
            url == "/user/corps/screen/logo" -> CustomLogoResponse::class.java
            url == "/user/themes" -> ThemeColorResponse::class.java
            else -> String::class.java
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_KIND = 0
        const val DEFAULT_FLAGS = 0

        /** 刷新 token 请求 */
        @JvmStatic
        @Synchronized
        fun refreshToken(refreshToken: String, listener: ApiCallback?) {
            // Kind 0 gives request type 1 and an OAuthToken response. Auth is turned off because
            // the token is being replaced, grant_type goes in the query and the refresh token is
            // added through putStringParam.
            val req: GeneralRequest = GeneralRequest(0, false)
            req.listener = listener
            req.needsAuth = false
            req.requestMode = 2
            req.queryParams["grant_type"] = "refresh_token"
            req.putStringParam("refresh_token", refreshToken)
            // Each call builds a new pool with 3 threads and room for 128 queued tasks. Core
            // threads may time out after 30 idle seconds, so the pool's threads do not outlive the
            // request for long. @Synchronized covers only building and submitting, not the request
            // itself.
            val queue = LinkedBlockingQueue<Runnable>(128)
            val threadFactory = TaskThreadFactory(1)
            val threadPoolExecutor = ThreadPoolExecutor(
                3,
                3,
                30,
                TimeUnit.SECONDS,
                queue,
                threadFactory
            )
            threadPoolExecutor.allowCoreThreadTimeOut(true)
            req.executeOnExecutor(threadPoolExecutor, "/oauth/token") // 请求一个api
        }
    }

}
