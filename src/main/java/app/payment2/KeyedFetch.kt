/*
 * Fetches by key through the service's payment api and returns its result.
 */
package app.payment2

import app.checkout.api.PaymentApi

suspend fun keyedFetch(service: CalendarEvent, key: String): Any {
    val paymentApi: PaymentApi = service.api
    return paymentApi.fetchByKey(key)
}
