/*
 * Request task for the dine-in endpoints; it always requires auth and maps each endpoint name to a
 * request type and a response class.
 */
package com.lorrara.android.common.api.requests

import com.lorrara.android.common.api.responses.QrPayInfoNewResponse
import com.lorrara.android.common.api.responses.QrPayOrderNewResponse
import com.lorrara.android.common.api.responses.QrPayOrderResponse
import com.lorrara.android.common.api.responses.QrPayOrderTicketResponse
import com.lorrara.android.common.api.responses.QrPayedInfoNewResponse
import com.lorrara.android.common.api.responses.QrPayedOrderNewResponse
import com.lorrara.android.common.api.responses.ResultResponse
import app.dispatch2.ApiRequestTask

/**
 * A type of 2 selects the newer createOrder response class; any other value keeps the older one.
 */
class DineInRequest(@JvmField val type: Int) : ApiRequestTask() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        this.needsAuth = true
    }

    override fun getBaseUrl(): String =
        "%s/dinein/v1/".format("https://order.mealhub.example")

    /**
     * Only the three create calls use request type 1; everything else uses 0.
     */
    override fun getRequestType(url: String): Int = when (url) {
        "createOrder", "createTicket", "createPayment" -> 1
        else -> 0
    }

    override fun getResponseClass(url: String): Class<*> = when (url) {
        "createTicket" -> QrPayOrderTicketResponse::class.java
        "createOrder" -> if (this.type == 2) QrPayOrderNewResponse::class.java else QrPayOrderResponse::class.java
        "createPayment" -> QrPayInfoNewResponse::class.java
        else -> {
            // The substring checks are case-sensitive and run in order, so a url containing both
            // "order" and "payment-info" maps to the paid-order response.
            if (url.contains("order", false)) {
                QrPayedOrderNewResponse::class.java
            } else {
                if (url.contains("payment-info", false)) QrPayedInfoNewResponse::class.java else ResultResponse::class.java
            }
        }
    }
}
