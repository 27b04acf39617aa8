/*
 * Holds fourteen optional values, covering cafeteria calling, notification, order, survey, buffet
 * restaurant and takeaway pickup storage, as one value type with generated equals, hashCode and
 * copy.
 */
package app.order3

import api.input.OrderType
import api.input.StorageModel
import api.input.StorageType

/**
 * Every property is nullable with no default, so callers pass all fourteen and use null for absent
 * ones; times such as orderPayDueTime stay raw strings and are not parsed here.
 */
data class Extra8(
        val cafeteriaCafeteriaCallingCode: String?,
        val cafeteriaCafeteriaCallingLatestCallTime: String?,
        val cafeteriaCafeteriaCallingNumber: String?,
        val cafeteriaCafeteriaCallingRestaurantId: String?,
        val notificationId: String?,
        val notificationStartTime: String?,
        val orderNo: String?,
        val orderPayDueTime: String?,
        val orderType: OrderType?,
        val smartBuffetDiningRestaurantId: String?,
        val surveyId: String?,
        val takeawayPickupStorageModel: StorageModel?,
        val takeawayPickupStorageName: String?,
        val takeawayPickupStorageType: StorageType?
) {

    /**
     * Labels the output Extra and prints absent fields as null.
     */
    override fun toString(): String =
        "Extra(cafeteriaCafeteriaCallingCode=$cafeteriaCafeteriaCallingCode, cafeteriaCafeteriaCallingLatestCallTime=$cafeteriaCafeteriaCallingLatestCallTime, cafeteriaCafeteriaCallingNumber=$cafeteriaCafeteriaCallingNumber, cafeteriaCafeteriaCallingRestaurantId=$cafeteriaCafeteriaCallingRestaurantId, notificationId=$notificationId, notificationStartTime=$notificationStartTime, orderNo=$orderNo, orderPayDueTime=$orderPayDueTime, orderType=$orderType, smartBuffetDiningRestaurantId=$smartBuffetDiningRestaurantId, surveyId=$surveyId, takeawayPickupStorageModel=$takeawayPickupStorageModel, takeawayPickupStorageName=$takeawayPickupStorageName, takeawayPickupStorageType=$takeawayPickupStorageType)"
}
