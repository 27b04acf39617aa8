package app.order.model

import com.lorrara.android.data.model.LatLng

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
)
