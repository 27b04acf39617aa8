/*
 * Carries what one order page shows: the order's meta data, payment and unpaid info, status,
 * storage units, feedback flags, after-sale info and an optional action-bar button. Most lists are
 * typed List<Any>, so their element types are not fixed here. Two getters read from held fields on
 * each call instead of storing values: statusHeader returns orderStatusInfo, and orderRestaurant
 * takes the first entry of orderMeta.orderRestaurantList, yielding null when that list is empty.
 */
package app.order.model

/**
 * Nullable fields such as openTime, paymentInfo and plateCount may be absent, while the lists and
 * unpaidInfo must always be given.
 */
data class OrderDetailV1(
    val orderMeta: OrderMetaV1,
    val hasAlterOrder: Boolean,
    val openTime: OpenTime?,
    val addressList: List<Any>,
    val storageUnitList: List<StorageUnit>,
    val undeliveredProductList: List<Any>,
    val productList: List<Any>,
    val cafeteriaId: String?,
    val cafeteriaName: String?,
    val plateCount: Int?,
    val standaloneRestaurantId: String?,
    val isStandaloneRestaurant: Boolean,
    val feedbackId: Long,
    val isOrderFeedbackVisible: Boolean,
    val paymentInfo: PaymentInfoV1?,
    val progressList: List<Any>,
    val sectionInfoList: List<Any>,
    val unpaidInfo: UnPaidInfo,
    val buttonInActionBar: OperatingButton?,
    val title: String,
    val operatingFunctionList: List<Any>,
    val orderStatusInfo: OrderStatusInfo?,
    val isOwnerAndOrderGifted: Boolean,
    val showReminder: Boolean,
    val aftersaleInfo: AftersaleInfoInOrder?
) {
    /** The header of the order page (OrderDetailList): the order's status info. */
    val statusHeader: OrderStatusInfo? get() = orderStatusInfo

    /** The order's first restaurant, if any (OrderDetailList shows the pick-up block for it). */
    val orderRestaurant: Any? get() = orderMeta.orderRestaurantList.firstOrNull()

    /**
     * Prints every constructor field in declaration order; the getters statusHeader and
     * orderRestaurant are left out.
     */
    override fun toString(): String {
        return "OrderDetailV1(orderMeta=${ orderMeta }, hasAlterOrder=${ hasAlterOrder }, openTime=${ openTime }, addressList=${ addressList }, storageUnitList=${ storageUnitList }, undeliveredProductList=${ undeliveredProductList }, productList=${ productList }, cafeteriaId=${ cafeteriaId }, cafeteriaName=${ cafeteriaName }, plateCount=${ plateCount }, standaloneRestaurantId=${ standaloneRestaurantId }, isStandaloneRestaurant=${ isStandaloneRestaurant }, feedbackId=${ feedbackId }, isOrderFeedbackVisible=${ isOrderFeedbackVisible }, paymentInfo=${ paymentInfo }, progressList=${ progressList }, sectionInfoList=${ sectionInfoList }, unpaidInfo=${ unpaidInfo }, buttonInActionBar=${ buttonInActionBar }, title=${ title }, operatingFunctionList=${ operatingFunctionList }, orderStatusInfo=${ orderStatusInfo }, isOwnerAndOrderGifted=${ isOwnerAndOrderGifted }, showReminder=${ showReminder }, aftersaleInfo=${ aftersaleInfo })"
    }
}
