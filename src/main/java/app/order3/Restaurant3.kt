/*
 * Holds a restaurant's display data as an immutable value implementing RestaurantInfo.
 * enableImage, flags, status, style and subtitle are not part of that interface, so they can be
 * read only through this type.
 */
package app.order3

import api.input.CafeteriaFlags
import api.input.CafeteriaStatus
import app.model3.RestaurantInfo

data class Restaurant3(
        override val alphabet: String,
        override val cafeteriaId: String,
        override val cuisines: List<String>?,
        val enableImage: Boolean,
        val flags: CafeteriaFlags,
        override val headImage: HeadImage2?,
        override val logoImage: LogoImage2?,
        override val name: String,
        override val rating: Int,
        override val snowflakeId: String,
        val status: CafeteriaStatus,
        val style: String,
        val subtitle: String
) : RestaurantInfo {
    /**
     * Lists all thirteen fields under the label Restaurant; null cuisines or images print as null.
     */
    override fun toString(): String {
        return "Restaurant(alphabet=$alphabet, cafeteriaId=$cafeteriaId, cuisines=$cuisines, enableImage=$enableImage, flags=$flags, headImage=$headImage, logoImage=$logoImage, name=$name, rating=$rating, snowflakeId=$snowflakeId, status=$status, style=$style, subtitle=$subtitle)"
    }
}
