/*
 * Data for one merchant on the map: id, title, colored subtitle and value texts, an AMap position
 * and a merchant type.
 */
package merchant.map

import com.amap.api.maps.model.LatLng

data class MerchantForMap(
    val id: String,
    val title: String,
    val subTitles: List<TextUIInMap>,
    val latLng: LatLng,
    val type: MerchantType,
    val values: List<TextUIInMap>
) {
    /** The merchant card's name for [title]. */
    val name: String get() = title
}
