/*
 * Two optional picture strings, detail and home; only home is reachable through PicturesInfo.
 */
package app.model4

import app.graphql.fragment.PicturesInfo

data class MealPictures(
    val detail: String?,
    override val home: String?
): PicturesInfo {
    override fun toString(): String = "Pictures(detail=$detail, home=$home)"
}
