/*
 * Bundles many single-method callbacks (RxJava mappers and subscribers, request hooks, Sentry
 * option and scope callbacks, a Sentry time provider) into one class, where the constructor value
 * kind picks the branch each method runs. A caller builds an instance with a chosen kind and
 * passes it to whichever API expects one of these interfaces. Kinds a method does not handle fall
 * to its else branch or do nothing. The subscribers start a LorraraRequest on the AsyncTask thread
 * pool and pass its result to the Rx emitter through a listener. The mappers cache, replace or
 * filter response data before subscribers see it.
 */
package com.lorrara.android.common.api.requests

import android.os.AsyncTask
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import com.lorrara.android.common.api.responses.CorpNoticeResponse
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.NotificationWrapper
import com.lorrara.android.common.beans.OrderAddResponse
import com.lorrara.android.common.beans.OrderDeleteResponse
import com.lorrara.android.common.beans.OrderDish
import com.lorrara.android.common.beans.OrderDishItem
import com.lorrara.android.common.utils.LogUtils

import app.ui5.CollectionUtils2
import app.ui5.DefaultColorSet

import cart.AssessmentDataAdapter

import app.dispatch2.ApiRequestTask
import app.dispatch2.ApiCache
import app.dispatch2.RetryPolicy
import app.dispatch2.RequestTransformer
import callback.EmitterListener
import app.bill.convert.CommonUtils
import app.util3.StringUtils
import app.di.JsonConfig

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class RequestCallbacks(val kind: Int) : io.reactivex.functions.Function<Any, Any>, com.lorrara.android.common.utils.OnTaskReadyListener, io.reactivex.MaybeOnSubscribe<Any>, io.reactivex.SingleOnSubscribe<Any>, RequestTransformer, Sentry.OptionsConfiguration<SentryAndroidOptions>, ScopeCallback,
        io.sentry.util.LazyEvaluator.Evaluator<Any>, io.sentry.transport.ICurrentDateProvider, io.reactivex.functions.BiFunction<Any, Any, Any> {

    /**
     * Both arguments must be Lists or the cast throws ClassCastException; the result is the first
     * list, unchanged.
     */
    override fun apply(t: Any, u: Any): Any {
        val responseData = t as List<*>

        val responseUsers = u as List<*>

        return responseData
    }

    /**
     * Kind 0 caches the notice response, 1 yields false, 7 turns an error into an empty bill
     * wrapper, 8 normalises notifications, and every other kind yields true.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            0 -> {
                val response = o as CorpNoticeResponse
                // The cache write runs off the calling thread, so the response is returned before
                // it is stored; a reader must compute the same md5 key to find it.
                CommonUtils.runInBackground { ApiCache.getInstance().saveCache(response, com.lorrara.android.common.utils.CommonUtils.md5("CorpNoticeResponse")) }
                return response
            }
            1 -> return false
            7 -> {
                // Used as an error mapper: the error is logged and replaced by a wrapper with an
                // empty list, so downstream receives no bills instead of a failure.
                val error = o as Throwable
                LogUtils.logThrowable(error)
                val wrapper = BillModelWrapper()
                wrapper.list = emptyList()
                return wrapper
            }
            8 -> {
                val notificationWrapper = o as NotificationWrapper
                // An explicit iterator is needed so iter.remove() can drop entries during
                // traversal without a ConcurrentModificationException.
                val iter = notificationWrapper.notificationList.iterator()
                while (iter.hasNext()) {
                    val notification = iter.next()
                    // Each notification's content is JSON for a Bill, which is parsed and attached
                    // to the notification.
                    val bill =
                        JsonConfig.gson.fromJson(notification.content, Bill::class.java)
                    notification.bill = bill
                    val detail = bill.v2
                    if (detail == null) {
                        // Without v2 detail the type comes from restaurantName: an empty name
                        // gives "consume", and a name such as "Cafe A" gives "refund".
                        notification.type = if (TextUtils.isEmpty(bill.restaurantName)) "consume" else "refund"
                        continue
                    } else {
                        if (StringUtils.isBlank(detail.type)) {
                            // Detail with a blank type removes the notification, so the returned
                            // list can be shorter than the one received.
                            iter.remove()
                            continue
                        }
                    }
                    notification.type = detail.type
                }
                return notificationWrapper
            }
            else -> {
                val fileConfigKey = o as com.google.gson.JsonObject
                val fileConfig = LorraraRequest.typeK
                return true
            }
        }
    }

    /**
     * Kind 5 marks the task as needing auth, 6 adds includeCheckout with value true, and any kind
     * other than 2, 5 and 6 gets a new RetryPolicy as its progress.
     */
    override fun onTaskReady(task: ApiRequestTask) {
        when (kind) {
            2 -> {
                val requestType = LorraraRequest.typeK
            }
            5 -> task.needsAuth = true
            6 -> task.putParam(true, "includeCheckout")
            else -> task.progress = RetryPolicy()
        }
    }

    /**
     * Maybe source: each subscription starts a new request on the thread pool, so the network call
     * never runs on the subscriber's thread, and the listener forwards the outcome to the emitter.
     */
    override fun subscribe(emitter: io.reactivex.MaybeEmitter<Any>) {
        val request = LorraraRequest(13)

        request.putStringParam("v", "2")
        request.listener = EmitterListener(emitter, 12)
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/apiKey")
    }

    /**
     * Builds one zero counter for each DiscardReason and DataCategory pair, so R reasons and C
     * categories give R×C entries. The unmodifiable wrapper blocks new keys, but the AtomicLong
     * values can still be incremented.
     */
    override fun evaluate(): Any {
        when (kind) {
            else -> {
                val result = ConcurrentHashMap<Any, Any>()
                for (reason in io.sentry.clientreport.DiscardReason.values()) {
                    for (category in io.sentry.DataCategory.values()) {
                        result[Pair(reason.getReason(), category.getCategory())] = AtomicLong(0L)
                    }
                }

                return Collections.unmodifiableMap(result)
            }
        }
    }

    /**
     * Only kind 15 changes the options; every other kind leaves them as they were. A sample rate
     * of 1.0 keeps every event.
     */
    override fun configure(n: SentryAndroidOptions) {

        val sentryAndroidOptions = n as SentryAndroidOptions
        when (kind) {
            15 -> {
                sentryAndroidOptions.setDsn("https://SENTRY_PUBLIC_KEY@sentry.example/SENTRY_PROJECT_ID")

                // debug is turned off by default, and should only be used to troubleshoot issues
                sentryAndroidOptions.setDebug(false)

                // If you want to limit the number of events sent, sampleRate is a float between 0 and 1:
                sentryAndroidOptions.setSampleRate(1.0)
            }
            else -> {
            }
        }
    }

    /**
     * Kind 16 tags whether the OS is Harmony and, only then, tags its version from Build.DISPLAY.
     * Kind 24 resets the replay id to the empty id. Other kinds leave the scope untouched.
     */
    override fun run(scope: IScope) {
        when (kind) {
            16 -> {
                scope.setTag("os.harmony", if (DefaultColorSet.isHarmonyOs()) "yes" else "no")
                if (DefaultColorSet.isHarmonyOs()) {
                    val version: String = if (DefaultColorSet.isHarmonyOs()) Build.DISPLAY else "-1"
                    scope.setTag("os.harmony.version", version)
                }
            }
            17 -> {
                // Reset the scope and let its observers see the emptied breadcrumb queue
                scope.clear()
            }
            24 -> scope.setReplayId(io.sentry.protocol.SentryId.EMPTY_ID)
        }
    }

    /**
     * Returns null for every kind.
     */
    fun e(): Any? {
        return null
    }

    /**
     * Kinds 11 (add-order) and 12 (delete-order) process their cart the same way; any other kind
     * expects a CorpOrderUser. Verify data is applied only when it is non-blank.
     */
    override fun transform(v: Any?): Any? {
        if (kind == 11) {
            val rsp = v as OrderAddResponse
            val tempCartList: List<OrderDishItem>? = rsp.getAvailableCart()
            if (CollectionUtils2.isNotEmpty(tempCartList)) {
                val verify: String? = rsp.getVerify()
                if (com.lorrara.android.common.utils.StringUtils.isNotBlankString(verify)) {
                    AssessmentDataAdapter.applyVerify(verify!!, tempCartList!!)
                }
                // Copy each dish's restaurant unique id onto the dish
                for (item in tempCartList!!) {
                    val dish: OrderDish? = item.getDish()
                    // Each cart item must have a dish with a restaurant, or the !! throws
                    // NullPointerException.
                    dish!!.setRestaurantUniqueId(dish.getRestaurant()!!.uniqueId)
                }
            }
            return rsp
        }
        if (kind == 12) {
            val rsp = v as OrderDeleteResponse
            val tempCartList: List<OrderDishItem>? = rsp.getAvailableCart()
            if (CollectionUtils2.isNotEmpty(tempCartList)) {
                val verify: String? = rsp.getVerify()
                if (com.lorrara.android.common.utils.StringUtils.isNotBlankString(verify)) {
                    AssessmentDataAdapter.applyVerify(verify!!, tempCartList!!)
                }
                // Copy each dish's restaurant unique id onto the dish
                for (item in tempCartList!!) {
                    val dish: OrderDish? = item.getDish()
                    dish!!.setRestaurantUniqueId(dish.getRestaurant()!!.uniqueId)
                }
            }
            return rsp
        }

        // Fallback for kinds other than 11 and 12; the cast fails if the value is not a
        // CorpOrderUser.
        val corpOrderUser = v as CorpOrderUser
        corpOrderUser.initDishesRestaurantId()
        return corpOrderUser
    }

    /**
     * Uptime counts milliseconds since boot, excluding deep sleep, so it suits measuring intervals
     * but is not wall-clock time.
     */
    override fun getCurrentTimeMillis(): Long {
        return SystemClock.uptimeMillis()
    }

    /**
     * Single source: like the Maybe subscriber it uses request type 13 on the thread pool, but it
     * calls a different path, sends no "v" parameter and reports through an ObserverListener.
     */
    override fun subscribe(observer: io.reactivex.SingleEmitter<Any>) {
        val request = LorraraRequest(13)

        request.listener = ObserverListener(observer, 1)
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/usableness")
    }
}
