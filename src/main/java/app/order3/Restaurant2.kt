/*
 * Carries one restaurant's display data for RestaurantInfo. It adds an image toggle, flags,
 * status, style and subtitle, which the interface does not declare.
 */
package app.order3

import api.input.CafeteriaFlags
import api.input.CafeteriaStatus
import app.model3.RestaurantInfo

data class Restaurant2(
    override val alphabet: String,
    override val cafeteriaId: String,
    override val cuisines: List<String>?,
    val enableImage: Boolean,
    val flags: CafeteriaFlags,
    override val headImage: HeadImage?,
    override val logoImage: LogoImage?,
    override val name: String,
    override val rating: Int,
    override val snowflakeId: String,
    val status: CafeteriaStatus,
    val style: String,
    val subtitle: String
) : RestaurantInfo {
    /**
     * Prints under the name Restaurant and lists every constructor field; nullable images and
     * cuisines appear as null when absent.
     */
    override fun toString(): String {
        return "Restaurant(alphabet=$alphabet, cafeteriaId=$cafeteriaId, cuisines=$cuisines, enableImage=$enableImage, flags=$flags, headImage=$headImage, logoImage=$logoImage, name=$name, rating=$rating, snowflakeId=$snowflakeId, status=$status, style=$style, subtitle=$subtitle)"
    }
}
