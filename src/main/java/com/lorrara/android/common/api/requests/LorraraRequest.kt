/*
 * Defines a request task whose integer kind picks the server host, the class a response is parsed
 * into and a per-URL request type code, plus static helpers that build and start such tasks. The
 * kind is fixed at construction, and the three overrides branch on it first and then, for most
 * kinds, on the endpoint path. Helpers follow one of two paths: they set params and a listener
 * (sometimes also a callback) and then call executeOnExecutor on the thread pool, or they hand the
 * task to createSuffixFlow or createSuffixFlowOnce and map the resulting Rx stream. On the first
 * path every param and listener is set before executeOnExecutor, so the task starts fully
 * configured.
 */
package com.lorrara.android.common.api.requests

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import dialog.DialogCallback
import app.ui5.createSuffixFlow
import app.ui5.createSuffixFlowOnce
import app.balance.NoticeProcessor
import push.RegisterTokenCallback
import app.di.AccountSession
import app.settings.ApiConfig
import io.reactivex.Single
import io.reactivex.SingleSource
import app.vector.BoolSingle as DeferredStream
import app.dispatch2.ApiCallback
import app.dispatch2.ApiRequestTask

import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.responses.BillResponse
import com.lorrara.android.common.api.responses.CafeteriaPayResponse
import com.lorrara.android.common.api.responses.CafeteriaPayableResponse
import com.lorrara.android.common.api.responses.CafeteriaPaymentSlipResponse
import com.lorrara.android.common.api.responses.CafeteriaResponse
import com.lorrara.android.common.api.responses.CalendarItemCheckStatusResponse
import com.lorrara.android.common.api.responses.CaptchaResponse
import com.lorrara.android.common.api.responses.CardMineResponse
import com.lorrara.android.common.api.responses.CardQueryResponse
import com.lorrara.android.common.api.responses.CardReminderResponse
import com.lorrara.android.common.api.responses.ChangePasswordResponse
import com.lorrara.android.common.api.responses.CheckMobileStatusResponse
import com.lorrara.android.common.api.responses.CheckoutInfoResponse
import com.lorrara.android.common.api.responses.CorpNoticeResponse
import com.lorrara.android.common.api.responses.ECardMineResponse
import com.lorrara.android.common.api.responses.MiraRixApiKeyResponse
import com.lorrara.android.common.api.responses.MiraRixUsablenessResponse
import com.lorrara.android.common.api.responses.EmailSuffixRestrictionResponse
import com.lorrara.android.common.api.responses.FaceResponse
import com.lorrara.android.common.api.responses.FoodIngredientTableResponse
import com.lorrara.android.common.api.responses.LogResponse
import com.lorrara.android.common.api.responses.MapResponse
import com.lorrara.android.common.api.responses.MealPlanEntranceResponse
import com.lorrara.android.common.api.responses.MultiCorpAddressResponse
import com.lorrara.android.common.api.responses.NewNotificationResponse
import com.lorrara.android.common.api.responses.NewOrderReminderEditResponse
import com.lorrara.android.common.api.responses.NewOrderReminderListResponse
import com.lorrara.android.common.api.responses.NotificationListResponse
import com.lorrara.android.common.api.responses.QrPayCheckResponse
import com.lorrara.android.common.api.responses.QrPayOrderResponse
import com.lorrara.android.common.api.responses.QrPayResultResponse
import com.lorrara.android.common.api.responses.QueryTPWPayResultResponse
import com.lorrara.android.common.api.responses.RealNameResponse
import com.lorrara.android.common.api.responses.RechargeResponse
import com.lorrara.android.common.api.responses.RestaurantLicenseResponse
import com.lorrara.android.common.api.responses.RestaurantListResponse
import com.lorrara.android.common.api.responses.RestoreAccountInfoResponse
import com.lorrara.android.common.api.responses.RestoreAccountResponse
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.api.responses.SABillDetailResponse
import com.lorrara.android.common.api.responses.SAWithdrawalResponse
import com.lorrara.android.common.api.responses.SAWithdrawalStatusResponse
import com.lorrara.android.common.api.responses.SpecialAccountBalanceResponse
import com.lorrara.android.common.api.responses.SpecialAccountListResponse
import com.lorrara.android.common.api.responses.StallOrderWithStatusResponse
import com.lorrara.android.common.api.responses.TPWPayResultResponse
import com.lorrara.android.common.beans.CalendarItemListResponse
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.CorpMember
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.DishRemarkResponse
import com.lorrara.android.common.beans.FavouriteAllListResponse
import com.lorrara.android.common.beans.FavouriteBaseResponse
import com.lorrara.android.common.beans.FavouriteBatchListResponse
import com.lorrara.android.common.beans.LongConnectionWrapper
import com.lorrara.android.common.beans.OrderAddResponse
import com.lorrara.android.common.beans.OrderDeleteResponse
import com.lorrara.android.common.beans.OrderNewWrapper
import com.lorrara.android.common.beans.OrderPayResponse
import com.lorrara.android.common.beans.OrderReminder
import com.lorrara.android.common.beans.OrderRulesResponse
import com.lorrara.android.common.beans.OrderUnpaidListResponse
import com.lorrara.android.common.beans.SearchResponse
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.onetab.RecommendationContainer
import com.lorrara.android.onetab.Restaurant

/**
 * An ApiRequestTask that serves many endpoint groups, each picked by the integer requestType2
 * rather than by a subclass, so one class answers base URL, response class and request type for
 * every group.
 */
class LorraraRequest : ApiRequestTask {
    /**
     * Exposed to Java as a plain field; it is set once in either constructor and read by
     * getBaseUrl, getResponseClass and getRequestType to choose their branch.
     */
    @JvmField
    val requestType2: Int

    /**
     * Sets only requestType2, so none of the per-kind flags from the other constructor are applied
     * and the inherited field values stay in place; verifyCode and requestAccountInfo build their
     * tasks this way.
     */
    constructor(requestType2: Int, skipDefaults: Boolean) {
        this.requestType2 = requestType2
    }

    /**
     * Every branch sets needsAuth to true. Kinds 15, 19, 20 and 21 also set requestType to 2, and
     * kinds 6 and 13 also set isCancelled to true.
     */
    constructor(requestType2: Int) {
        this.requestType2 = requestType2
        when (requestType2) {
            6, 13 -> {
                this.needsAuth = true
                this.isCancelled = true
            }
            15, 20, 21 -> {
                this.needsAuth = true
                this.requestType = 2
            }
            19 -> {
                this.requestType = 2
                this.needsAuth = true
            }
            else -> this.needsAuth = true
        }
    }

    /**
     * Kinds 3, 4, 16, 17, 18, 24 and 27 get their own host; any other kind falls back to the
     * inherited base URL.
     */
    override fun getBaseUrl(): String {
        return when (requestType2) {
            16 -> "https://collectd.foodplanet.example"
            17 -> "https://express.foodapp.example/"
            18 -> "https://gateway-lts.foodapp.example/"
            // ApiConfig.useSandbox is read on every call, so flipping it changes the host of kind
            // 24 and kind 27 tasks that ask for their URL afterwards.
            24 -> if (ApiConfig.useSandbox) "https://his.sandbox.foodplanet.example" else "https://his-api.foodapp.example"
            27 -> if (ApiConfig.useSandbox) "https://play.sandbox.foodplanet.example" else "https://regulation-api.foodapp.example"
            // Kinds 3 and 4 share the same host, while their response classes and request types
            // differ below.
            3 -> "https://order.foodapp.example"
            4 -> "https://order.foodapp.example"
            else -> super.getBaseUrl()
        }
    }

    /**
     * Kinds 4, 7, 9, 10, 11, 16, 17, 18, 23, 24 and 28 map every URL to one class. The rest look
     * at the path, and an unlisted path gives ResultResponse (kinds 0, 1, 5, 14, 19), String
     * (kinds 2, 3, 8, 27 and the final else) or null (kinds 6, 12, 13, 15, 20, 21, 22, 25, 26).
     */
    override fun getResponseClass(url: String): Class<*>? {
        return when (requestType2) {
            // Only the user notification list gets its own class. Every other kind 0 URL,
            // including the mark-read call, is parsed as ResultResponse.
            0 -> if (url == "/notification/listUserNotification") {
                NewNotificationResponse::class.java
            } else {
                ResultResponse::class.java
            }
            // Several paths share a class through comma lists. A path not named here, such as
            // "/accounts/unbindMobileNumber" (which getRequestType does list), reaches the else
            // and is parsed as ResultResponse.
            1 -> when (url) {
                "/login/checkmobile" -> CheckMobileStatusResponse::class.java
                "/accounts/show" -> UserAccount::class.java

                "/accounts/rx" -> RestoreAccountResponse::class.java
                "/accounts/xs" -> RestoreAccountInfoResponse::class.java

                "/accounts/updatePwd", "/accounts/password" -> ChangePasswordResponse::class.java

                "/accounts/verifyCode", "/accounts/updateEmail", "/accounts/x",
                "/accounts/updateMobileNumber", "/accounts/resetPassword",
                "/accounts/checkEmail", "/accounts/checkMobilePhone" -> ResultResponse::class.java

                "/accounts/entrance" -> MealPlanEntranceResponse::class.java
                "/accounts/getEmailSuffixRestrictions" -> EmailSuffixRestrictionResponse::class.java

                "/accounts/captcha" -> CaptchaResponse::class.java
                else -> ResultResponse::class.java
            }
            // Kind 2 compares exact strings; any cafeteria path other than these two is returned
            // as the raw String class.
            2 -> if (url == "/cafeteria/myCafeteria") {
                CafeteriaResponse::class.java
            } else if (url == "/cafeteria/addMember") {
                ResultResponse::class.java
            } else {
                String::class.java
            }
            // The checks run in order and the first match wins, mixing case-insensitive prefixes
            // with exact matches. For example "/PAYMENT/ORDER/42" matches the first prefix and
            // yields CafeteriaPayableResponse, while "/payment/tpw/QUERY" passes the first three
            // tests and yields QueryTPWPayResultResponse.
            3 -> if (url.startsWith("/payment/order", ignoreCase = true)) {
                CafeteriaPayableResponse::class.java
            } else if (url.equals("/payment/tpw/asyncPay", ignoreCase = true)) {
                TPWPayResultResponse::class.java
            } else if (url.startsWith("/payment/pay", ignoreCase = true)) {
                // A prefix test, so "/payment/pay" and any longer path that starts with it, such
                // as "/payment/payAgain", yield ResultResponse.
                ResultResponse::class.java
            } else if (url.equals("/payment/tpw/query", ignoreCase = true)) {
                QueryTPWPayResultResponse::class.java
            } else if (url.startsWith("/user/order", ignoreCase = true)) {
                CafeteriaPayResponse::class.java
            } else if (url == "/payment/createPaymentSlip") {
                CafeteriaPaymentSlipResponse::class.java
            } else if (url == "/payment/sync/checkout") {
                ResultResponse::class.java
            } else {
                String::class.java
            }
            4 -> StallOrderWithStatusResponse::class.java
            5 -> when (url) {
                "/calendaritems/list" -> CalendarItemListResponse::class.java
                "/calendaritems/checkStatus" -> CalendarItemCheckStatusResponse::class.java
                else -> ResultResponse::class.java
            }
            // Three card paths share CardMineResponse. Any card path not listed returns null
            // instead of a fallback class.
            6 -> when (url) {
                "/card/mine", "/card/autoConsumeUserBalance", "/card/modify" -> CardMineResponse::class.java

                "/card/bindUser", "/card/closeAll", "/card/unbindCaldeNor" -> ResultResponse::class.java

                "/card/query" -> CardQueryResponse::class.java

                "/card/getnearrestaurant" -> MapResponse::class.java
                else -> null
            }
            7 -> CardReminderResponse::class.java
            // Kind 8 treats only the read and modify real-name paths as objects; everything else
            // is a String.
            8 -> if (url == "/client/getrealname") {
                RealNameResponse::class.java
            } else if (url == "/client/modifyrealname") {
                ResultResponse::class.java
            } else {
                String::class.java
            }
            9 -> MultiCorpAddressResponse::class.java
            10 -> CorpMember::class.java
            11 -> CorpNoticeResponse::class.java
            // Only "/corps/show" has a class; every other kind 12 path returns null.
            12 -> if (url == "/corps/show") {
                Corp::class.java
            } else {
                null
            }
            // Mirrors the kind 6 card table with ECardMineResponse and the same null fallback for
            // unlisted paths.
            13 -> when (url) {
                "/miraRix/mine", "/miraRix/autoConsumeUserBalance", "/miraRix/modify" -> ECardMineResponse::class.java
                "/miraRix/apiKey" -> MiraRixApiKeyResponse::class.java
                "/miraRix/usableness" -> MiraRixUsablenessResponse::class.java
                "/miraRix/reportLost" -> ResultResponse::class.java
                else -> null
            }
            14 -> if (url == "/face/mine") {
                FaceResponse::class.java
            } else {
                ResultResponse::class.java
            }
            // Only these three favourite paths are known; requestFavouriteBatchList hits the
            // batchList entry.
            15 -> when (url) {
                "/favourite/update" -> FavouriteBaseResponse::class.java
                "/favourite/batchList" -> FavouriteBatchListResponse::class.java
                "/favourite/all" -> FavouriteAllListResponse::class.java
                else -> null
            }
            16 -> LogResponse::class.java
            17 -> LongConnectionWrapper::class.java
            18 -> OrderNewWrapper::class.java
            // The three listed paths give the same class as the else branch, so only the unread
            // list is parsed differently.
            19 -> when (url) {
                "/notification/register", "/notification/unregister", "/notification/read" -> ResultResponse::class.java
                "/notification/unreadList" -> NotificationListResponse::class.java
                else -> ResultResponse::class.java
            }
            // "/orders/show" and "/orders/timeoutPayment" share CorpOrderUser, which is what
            // requestTimeoutPayment receives. "/orders/refresh", listed in getRequestType, has no
            // entry here and returns null.
            20 -> when (url) {
                "/orders/show", "/orders/timeoutPayment" -> CorpOrderUser::class.java
                "/orders/remarks" -> DishRemarkResponse::class.java
                "/orders/unpaidList" -> OrderUnpaidListResponse::class.java
                "/orders/checkoutShow" -> CheckoutInfoResponse::class.java
                "/pay/multipay" -> OrderPayResponse::class.java
                "/orders/delete" -> OrderDeleteResponse::class.java
                "/orders/add" -> OrderAddResponse::class.java
                "/orders/rating", "/orders/updateremarks" -> ResultResponse::class.java
                else -> null
            }
            21 -> when (url) {
                "/neworderreminders/list" -> NewOrderReminderListResponse::class.java
                "/neworderreminders/edit" -> NewOrderReminderEditResponse::class.java
                else -> null
            }
            22 -> if (url == "/orderRules/list") {
                OrderRulesResponse::class.java
            } else {
                null
            }
            23 -> ResultResponse::class.java
            // Kind 24 parses every URL as QrPayCheckResponse, the same class kind 25 uses only for
            // "/qrcode/check".
            24 -> QrPayCheckResponse::class.java
            25 -> when (url) {
                "/qrcode/check" -> QrPayCheckResponse::class.java
                "/qrpay/createorder", "/qrpay/orderinfo" -> QrPayOrderResponse::class.java
                "/qrpay/multipay" -> QrPayResultResponse::class.java
                else -> null
            }
            // getRestaurantList and requestDishesOnTab both build kind 26 tasks and land on the
            // list and dishes entries.
            26 -> when (url) {
                "/restaurants/show" -> Restaurant::class.java
                "/restaurants/list" -> RestaurantListResponse::class.java
                "/recommendations/dishes" -> RecommendationContainer::class.java
                "/restaurants/ingredients"->FoodIngredientTableResponse::class.java
                else -> null
            }
            27 -> {
                if (url == "/v1/merchant/regulation/get") {
                    RestaurantLicenseResponse::class.java
                } else {
                    String::class.java
                }
            }
            // The else covers any kind outside 0 to 28, including negative values, and parses them
            // with the special-account table.
            28 -> SearchResponse::class.java
            else -> when (url) {
                "/specialaccount/related" -> SpecialAccountListResponse::class.java
                "/specialaccount/user" -> SpecialAccountBalanceResponse::class.java
                "/specialaccount/translist" -> BillResponse::class.java
                "/specialaccount/transdetail" -> SABillDetailResponse::class.java
                "/specialaccount/withdraw" -> SAWithdrawalResponse::class.java
                "/specialaccount/requestrecharge" -> RechargeResponse::class.java
                "/specialaccount/queryWithdrawStatus" -> SAWithdrawalStatusResponse::class.java
                "/specialaccount/TPWAsyncPayResultInfo" -> ResultResponse::class.java
                else -> String::class.java
            }

        }
    }

    /**
     * Returns 0 or 1 for each kind and URL. Most kinds default to 0, but kinds 14 and 19 default
     * to 1 and kinds 16 and 23 always return 1.
     */
    override fun getRequestType(url: String): Int {
        return when (requestType2) {
            0 -> if ("/notification/markUserNotificationRead" == url) {
                1
            } else {
                0
            }
            // "/accounts/rx" gives 1 while "/accounts/xs" gives 0. Unlisted paths such as
            // "/accounts/checkEmail" and "/accounts/captcha" fall to the else and give 0.
            1 -> when (url) {
                "/accounts/verifyCode" -> 1
                "/accounts/password" -> 1
                "/accounts/updatePwd" -> 1
                "/accounts/x" -> 1
                "/accounts/resetPassword" -> 1
                "/accounts/updateEmail" -> 1
                "/accounts/updateMobileNumber" -> 1
                "/accounts/unbindMobileNumber" -> 1
                "/login/checkmobile" -> 0
                "/accounts/entrance" -> 0
                "/accounts/show" -> 0
                "/accounts/rx" -> 1
                "/accounts/xs" -> 0
                else -> 0
            }
            2 -> if ("/cafeteria/addMember" == url) {
                1
            } else {
                0
            }
            // Exact matches here, unlike the prefix tests in getResponseClass. "/payment/pay"
            // gives 1, but "/payment/payAgain" or "/payment/order/42" give 0.
            3 -> if ("/payment/pay" == url) {
                1
            } else if ("/payment/tpw/asyncPay" == url) {
                1
            } else if ("/payment/createPaymentSlip" == url) {
                1
            } else if ("/payment/sync/checkout" == url) {
                1
            } else {
                0
            }
            4 -> 0
            5 -> 0
            // "/card/bindUser", which updateCard calls, gives 1; "/card/mine" and
            // "/card/getnearrestaurant" are not listed and give 0.
            6 -> when (url) {
                "/card/modify" -> 1
                "/card/autoConsumeUserBalance" -> 1
                "/card/closeAll" -> 1
                "/card/unbindCaldeNor" -> 1
                "/card/query" -> 0
                "/card/bindUser" -> 1
                else -> 0
            }
            7 -> when (url) {
                "/cardreminders/show" -> 0
                "/cardreminders/edit" -> 1
                else -> 0
            }
            8 -> if ("/client/modifyrealname" == url) {
                1
            } else {
                0
            }
            // Both branches give 0, so kind 9 returns 0 for every URL.
            9 -> when (url) {
                "/corpaddresses/getmulticorpaddress" -> 0

                else -> 0
            }
            10 -> 0
            11 -> 0
            12 -> 0
            // The two read paths and the unlisted paths give 0; the three that change card state
            // give 1.
            13 -> when (url) {
                "/miraRix/mine" -> 0
                "/miraRix/autoConsumeUserBalance" -> 1
                "/miraRix/apiKey" -> 0
                "/miraRix/modify" -> 1
                "/miraRix/reportLost" -> 1
                "/miraRix/usableness" -> 0
                else -> 0
            }
            // Reversed default: every kind 14 path except "/face/mine" gives 1.
            14 -> if ("/face/mine" == url) {
                0
            } else {
                1
            }
            15 -> if ("/favourite/update" == url) {
                1
            } else {
                0
            }
            16 -> 1
            17 -> 0
            18 -> 0
            // Also a default of 1, so "/notification/register" (used by registerNotificationToken)
            // gives 1 and only "/notification/unreadList" gives 0.
            19 -> when (url) {
                "/notification/unreadList" -> 0
                else -> 1
            }
            // Add, delete, pay, timeout payment, rating and remark updates give 1. The four read
            // paths listed give 0, as does any unlisted path.
            20 -> when (url) {
                "/orders/add", "/orders/delete", "/pay/multipay", "/orders/timeoutPayment" -> 1
                "/orders/rating", "/orders/updateremarks" -> 1
                "/orders/remarks" -> 0
                "/orders/show" -> 0
                "/orders/refresh" -> 0
                "/orders/checkoutShow" -> 0
                else -> 0
            }
            21 -> if ("/neworderreminders/edit" == url) {
                1
            } else {
                0
            }
            22 -> 0
            23 -> 1
            24 -> 0
            // Creating and paying a QR order give 1; checking a code and reading order info give
            // 0.
            25 -> when (url) {
                "/qrpay/multipay", "/qrpay/createorder" -> 1
                "/qrcode/check", "/qrpay/orderinfo" -> 0
                else -> 0
            }
            // Kinds 26, 27 and 28 always give 0, whatever the URL.
            26, 27, 28 -> 0
            else -> when (url) {
                "/specialaccount/requestrecharge", "/specialaccount/withdraw" -> 1
                else -> 0
            }
        }
    }

    /**
     * Holds the factory functions that build, configure and start tasks; each constant declared
     * here equals 0.
     */
    companion object {
        const val typeA = 0
        const val typeB = 0
        const val typeC = 0
        const val typeD = 0
        const val typeE = 0
        const val typeF = 0

        const val typeG = 0
        const val typeH = 0
        const val typeI = 0
        const val typeJ = 0
        const val typeK = 0
        const val typeL = 0

        const val typeM = 0

        const val typeN = 0
        const val typeX = 0
        const val typeY = 0
        const val typeZ = 0
        const val DEFAULT_TYPE = 0

        //发送验证码
        @JvmStatic
        fun verifyCode(account: String?, isMobile: Boolean, accountToken: String?, code: Captcha?): Single<Any> {
            // Uses the two-argument constructor, so this request's needsAuth is never set by
            // LorraraRequest. The flow is created once and then mapped through NoticeProcessor(20).
            return createSuffixFlowOnce(
                LorraraRequest(1, false),
                "/accounts/verifyCode",
                TokenOrCaptchaRequest(accountToken, isMobile, account, code)
            )
                .map(NoticeProcessor(20))
        }

        /**
         * Builds two sources and takes the first value the concatenated sequence emits.
         */
        @JvmStatic
        fun requestSession(session: AccountSession): io.reactivex.Single<Any> {
            // First source, driven by SessionCallback(session, 5).
            val sessionSource = DeferredStream(SessionCallback(session, 5), 1)
            // Second source, driven by RequestCallbacks(3).
            val callbackSource = DeferredStream(RequestCallbacks(3), 1)
            // Only the second source's value passes through SessionCallback(session, 6); the first
            // source's value is emitted unchanged.
            val sources = arrayOf<SingleSource<Any>>(sessionSource, callbackSource.map(SessionCallback(session, 6)))
            // concatMapSingle subscribes to the sources one at a time, in array order, and
            // firstOrError cancels the rest once a value arrives. As a result the second source is
            // subscribed only after the first one finishes.
            return io.reactivex.Observable.fromArray(*sources).concatMapSingleDelayError({ it }, false).firstOrError()
        }

        /**
         * The card API key (v2) of the user: the one the session keeps, else the server's, which
         * ClosetReminderChain kind 3 keeps for the next time.
         */
        @JvmStatic
        fun createUserFlow(session: AccountSession): Single<Any> =
            io.reactivex.Maybe.create(ClosetReminderChain(session, 0) as io.reactivex.MaybeOnSubscribe<Any>)
                .switchIfEmpty(io.reactivex.Maybe.create(RequestCallbacks(0)).map(ClosetReminderChain(session, 3) as io.reactivex.functions.Function<Any, Any>))
                .toSingle()

        /**
         * Starts a kind 26 "/restaurants/list" task at once and returns it; the result is parsed
         * as RestaurantListResponse and delivered to taskListener.
         */
        @JvmStatic
        fun getRestaurantList(tabUniqueId: String?, targetTime: String?, from: String?, taskListener: ApiCallback?): LorraraRequest {
            val request = LorraraRequest(26)
            request.putStringParam("tabUniqueId", tabUniqueId)
            request.putStringParam("targetTime", targetTime)
            request.putStringParam("from", from)
            // The page size is always "50"; callers cannot change it.
            request.putStringParam("count", "50")
            request.listener = taskListener
            // Uses the thread-pool executor, so this task can run alongside other tasks rather
            // than waiting in a serial queue.
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/restaurants/list")
            return request
        }

        @JvmStatic
        fun requestAccountInfo(session: AccountSession): Single<Any> {
            // Uses the two-argument constructor, so LorraraRequest never sets needsAuth on this
            // request. The result is mapped through SessionCallback(session, 0).
            return createSuffixFlow(LorraraRequest(1, false), "/accounts/show", NoticeProcessor(21))
                .map(SessionCallback(session, 0))
        }

        @JvmStatic
        fun editOrderReminder(orderReminder: OrderReminder) {
            // A kind 21 edit task with request type 1; its response is parsed as
            // NewOrderReminderEditResponse and handled by DialogCallback(orderReminder, 12), with
            // nothing returned to the caller.
            LorraraRequest(21).let {
                it.queryParams["uniqueId"] = orderReminder.uniqueId
                // The Boolean is sent as its string form, "true" or "false".
                it.queryParams["enabled"] = orderReminder.isEnabled.toString()
                // putParam takes the value first and the key second, the reverse of
                // putStringParam.
                it.putParam(orderReminder.aheadTimeInMinute, "aheadTimeInMinute")
                it.listener = DialogCallback(orderReminder, 12)
                it.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/neworderreminders/edit")
            }
        }

        /**
         * Binds a card through "/card/bindUser" on a kind 6 task, which is parsed as
         * ResultResponse.
         */
        @JvmStatic
        fun updateCard(cardId: Long,cardNumber:String?, byNumber: Boolean, taskListener: ApiCallback?): LorraraRequest {
            val request = LorraraRequest(6)
            // Exactly one identifier is sent: cardNumber when byNumber is true, otherwise cardId.
            if (byNumber) {
                request.putStringParam("cardNumber", cardNumber);
            } else {
                request.putParam(cardId, "cardId")
            }
            // passed boxed on purpose
            request.putParam(true as Boolean?, "cardBindWithContractPartyRestriction")
            // "active" carries byNumber itself, so binding by number sends true and binding by id
            // sends false.
            request.putParam(byNumber, "active");
            request.listener = taskListener
            request.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                "/card/bindUser"
            )
            return request
        }

        /**
         * Starts a kind 26 "/recommendations/dishes" task, parsed as RecommendationContainer.
         */
        @JvmStatic
        fun requestDishesOnTab(tabId: String?, targetTime: String?, taskListener: ApiCallback?): LorraraRequest {
            val request = LorraraRequest(26)
            request.listener = taskListener
            // Here the tab id goes straight into queryParams, while getRestaurantList sends the
            // same key through putStringParam.
            request.queryParams["tabUniqueId"] = tabId
            request.putStringParam("targetTime", targetTime)
            // Response handling for "/recommendations/dishes" also goes through
            // ResponseMapper(2), in addition to the listener.
            request.callback = ResponseMapper(2)
            request.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                "/recommendations/dishes"
            );
            return request;
        }

        /**
         * Kind 20, so the response is parsed as CorpOrderUser and the request type is 1.
         */
        @JvmStatic
        fun requestTimeoutPayment(uniqueId: String?, taskListener: ApiCallback?): LorraraRequest{
            val request = LorraraRequest(20)
            request.listener = taskListener;
            request.putStringParam("uniqueId", uniqueId);
            // RequestCallbacks(13) is set as callback alongside the listener.
            request.callback = RequestCallbacks(13)
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/timeoutPayment");
            return request;
        }

        /**
         * Kind 15, request type 0, parsed as FavouriteBatchListResponse.
         */
        @JvmStatic
        fun requestFavouriteBatchList(keys: String?, taskListener: ApiCallback?): LorraraRequest{
            val request = LorraraRequest(15)
            request.listener = taskListener;
            // All ids go in one string parameter; the caller builds that string.
            request.putStringParam("restaurantUniqueIds",keys)
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/batchList");
            return request;
        }

        /** The user's cafeterias (MyCafeteria), as the calendar's today page loads them (LBS agreed). */
        @JvmStatic
        fun getCafeterias(): Single<Any> =
            createSuffixFlow(LorraraRequest(2), "/cafeteria/myCafeteria", ClosetCodeRequest(true, 0)).map(ResponseAdapter.cafeteriaData)

        //获取附近商户
        @JvmStatic
        fun requestNearRestaurants(lbsAgree: Boolean): DeferredStream {
            // A kind 6 task parsed as MapResponse. The stream is returned without mapping, and
            // lbsAgree is passed into ClosetCodeRequest(lbsAgree, 1).
            return createSuffixFlowOnce(
                LorraraRequest(6),
                "/card/getnearrestaurant",
                ClosetCodeRequest(lbsAgree, 1)
            )
        }

        /**
         * Runs two sources and combines their values.
         */
        @JvmStatic
        fun checkPollEvent(): Single<Any> {
            val tick = DeferredStream(NoticeProcessor(26), 1)
            // The second source's value passes through NoticeProcessor(28) before the zip.
            val entrance = DeferredStream(NoticeProcessor(27), 1).map(NoticeProcessor(28))
            // Single.zip subscribes to both sources and waits for both values. If either one
            // fails, the zip fails; otherwise NoticeProcessor(29) combines the pair and
            // RequestCallbacks(0) maps the result.
            return Single.zip(tick, entrance, NoticeProcessor(29)).map(RequestCallbacks(0))
        }

        /**
         * Kind 19, request type 0, parsed as NotificationListResponse and then mapped through
         * RequestCallbacks(8).
         */
        @JvmStatic
        fun requestUnreadNotifications(_type: Int, context: Context): Single<Any> {
            // The device id is fetched from the session on every call and passed, with _type, into
            // DeviceRequest(deviceUniqueId, _type, 0).
            val deviceUniqueId = AccountSession.getInstance(context).fetchDeviceUniqueId()
            return createSuffixFlowOnce(LorraraRequest(19), "/notification/unreadList", DeviceRequest(deviceUniqueId, _type, 0)).map(RequestCallbacks(8))
        }

        /** registerNotificationToken under the name the reminder screens call. */
        @JvmStatic
        fun setDeviceId(token: String) = registerNotificationToken(token)

        /**
         * Registers the push token for this device on a kind 19 "/notification/register" task with
         * request type 1. It returns early, sending nothing, in the two cases below.
         */
        @JvmStatic
        fun registerNotificationToken(fcmExistingToken: String) {
            val accountSession = AccountSession.getInstance(MyApplication.appContext)
            var _fcmExistingToken = fcmExistingToken
            // a placeholder token is replaced by the stored one when there is one
            if (fcmExistingToken.startsWith("fake_")) {
                // For example "fake_abc" with a non-blank stored token sends the stored token.
                // With no stored token it goes on to the next check.
                if (StringUtils.isNotBlankString(accountSession.notificationToken)) {
                    _fcmExistingToken = accountSession.notificationToken
                } else if (fcmExistingToken == accountSession.pendingAuthCode) {
                    return
                }
            }
            val deviceUniqueId = accountSession.deviceUniqueId
            // Without a device unique id, nothing is sent.
            if (TextUtils.isEmpty(deviceUniqueId)) return
            LorraraRequest(19).let {
                // The type and device id go into queryParams as strings; the token goes through
                // putStringParam.
                it.queryParams["type"] = "1"
                it.queryParams["deviceUniqueId"] = deviceUniqueId
                it.putStringParam("notificationToken", _fcmExistingToken);
                // The listener gets the token as passed in, not the substituted one, together with
                // the session and device id.
                it.listener = RegisterTokenCallback(fcmExistingToken, accountSession, deviceUniqueId)
                it.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/notification/register")
            }
        }
    }


}
