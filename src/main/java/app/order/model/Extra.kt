/*
 * Bundles an order number, survey and notification ids, and a notification start time, each
 * nullable.
 */
package app.order.model

data class Extra(
    val orderNo: String?,
    val surveyId: String?,
    val notificationId: String?,
    val notificationStartTime: Long?,
)
