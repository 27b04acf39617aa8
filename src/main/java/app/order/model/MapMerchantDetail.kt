package app.order.model

import com.lorrara.android.data.model.LatLng

/** The consumption map mapping's name (StateMapperFunction 22) for the map page's merchant detail. */
typealias MapDetail = MapMerchantDetail

/**
 * openTimeList, qualification and headImageMap may be omitted; they default to empty or null.
 */
data class MapMerchantDetail(
    val isCafeteria: Boolean,
    val id: String,
    val name: String,
    val address: String,
    val latLng: LatLng,
    val phoneList: ArrayList<Any>,
    val buttonList: List<Any>,
    val openTimeList: List<Any> = listOf(),
    val qualification: Qualification? = null,
    val headImageMap: Map<String, Any> = mapOf()
) {
    /**
     * The consumption map mapping's form (StateMapperFunction 22): the place, its head images, phones and
     * qualifications, and for a merchant its online ordering, whose buttons become [buttonList]. Opening
     * times are not part of that form, so they stay empty; the first qualification is kept.
     */
    constructor(
        isCafeteria: Boolean, name: String, address: String, id: String, latLng: LatLng,
        headImages: Map<String, Any>, qualifications: List<Qualification>,
        assessments: List<Assessment> = emptyList(), merchantDetail: MerchantDetail? = null,
        labels: Map<String, String> = emptyMap(), phones: List<String> = emptyList(),
    ) : this(
        isCafeteria, id, name, address, latLng, ArrayList<Any>(phones), merchantDetail?.onlineOrdering?.buttons.orEmpty(),
        qualification = qualifications.firstOrNull(), headImageMap = headImages,
    )
}

/**
 * The restaurant card of a map merchant: its head images and name, and its open times as opening
 * periods (times of day in the device's zone; a period ending before it starts ends the next day).
 * The merchant detail carries no notice.
 */
fun restaurantInfoOf(merchant: MapMerchantDetail): screens.RestaurantInfo {
    val periods = merchant.openTimeList.filterIsInstance<OpenTime>().map {
        val start = java.time.Instant.ofEpochMilli(it.startTime).atZone(java.time.ZoneId.systemDefault()).toLocalTime()
        val end = java.time.Instant.ofEpochMilli(it.endTime).atZone(java.time.ZoneId.systemDefault()).toLocalTime()
        screens.OpeningPeriod("", start, end, end.isBefore(start))
    }
    return screens.RestaurantInfo(merchant.headImageMap, merchant.name, "", periods.isNotEmpty(), periods)
}
