package com.lorrara.android.common.api.requests

import app.di.MapAdapterHolder
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener

/**
 * The JSON body of an order payment request, as PriceOrderRequest writes its body: a payment slip
 * synced from its source (syncSource, sessionID, paymentSlipID), or the price of an order
 * (orderNo, price).
 */
class OrderRequestBody(
    val syncSource: Int? = null,
    val sessionID: Any? = null,
    val paymentSlipID: String? = null,
    val orderNo: String? = null,
    val price: Long? = null
) : OnTaskReadyListener {

    constructor(orderNo: String, price: Long) : this(null, null, null, orderNo, price)

    override fun onTaskReady(apiRequestTask: ApiRequestTask) {
        val body = LinkedHashMap<String, Any>()
        syncSource?.let { body["syncSource"] = it }
        sessionID?.let { body["sessionID"] = it }
        paymentSlipID?.let { body["paymentSlipID"] = it }
        orderNo?.let { body["orderNo"] = it }
        price?.let { body["price"] = it }
        apiRequestTask.url = MapAdapterHolder.mapAdapter.toJson(body)
        apiRequestTask.isRetry = true
    }
}
