/*
 * Restaurant record that combines identity fields (id, uuid, snowflakeId, cafeteriaId), display
 * data, kind, an optional location and optional Extra details. The image lists are untyped
 * ArrayList<*>. toString labels instances Restaurant, not Restaurant2, and includes extra and
 * location, so printing one also prints those nested objects.
 */
package app.model4

import app.request.RestaurantKind

data class Restaurant2(
    val alphabet: String,
    val cafeteriaId: String,
    val cdnImages: ArrayList<*>,
    val cover: ArrayList<*>,
    val extra: Extra?,
    val flags: String,
    val id: String,
    val isDev: Boolean,
    val kind: RestaurantKind,
    val location: Location2?,
    val name: String,
    val rating: Int,
    val snowflakeId: String,
    val style: String,
    val subtitle: String,
    val supportVerifyOrder: Boolean,
    val uuid: String,
    val waitingCall: Int,
) {
    override fun toString(): String =
        "Restaurant(alphabet=$alphabet, cafeteriaId=$cafeteriaId, cdnImages=$cdnImages, cover=$cover, extra=$extra, flags=$flags, id=$id, isDev=$isDev, kind=$kind, location=$location, name=$name, rating=$rating, snowflakeId=$snowflakeId, style=$style, subtitle=$subtitle, supportVerifyOrder=$supportVerifyOrder, uuid=$uuid, waitingCall=$waitingCall)"
}
