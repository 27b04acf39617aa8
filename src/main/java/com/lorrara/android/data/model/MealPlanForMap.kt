/*
 * Holds an id, title, subtitle list, LatLng coordinates, an IdTypeKind and two sub-item flags. All
 * seven are non-null, and equality, hashing and toString cover every field.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import api.input.IdTypeKind

@JsonClass(generateAdapter = true)
class MealPlanForMap(
        val id: String,
        val title: String,
        val subTitles: List<TextUI>,
        val latLng: LatLng,
        val type: IdTypeKind,
        val isDynamicReloadSubItems: Boolean,
        val isHasSubItems: Boolean
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MealPlanForMap) return false

        // Fields are compared in declaration order; subTitles and latLng use their own equals, so
        // LatLng's compareTo-based comparison applies here.
        if (id != o.id) return false
        if (title != o.title) return false
        if (subTitles != o.subTitles) return false
        if (latLng != o.latLng) return false
        if (type != o.type) return false
        if (isDynamicReloadSubItems != o.isDynamicReloadSubItems) return false
        if (isHasSubItems != o.isHasSubItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven fields that equals uses with the 31 multiplier, so equal
        // instances get equal hashes.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitles.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isDynamicReloadSubItems.hashCode()
        result = 31 * result + isHasSubItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "MealPlanForMap(id=$id, title=$title, subTitles=$subTitles, latLng=$latLng, type=$type, isDynamicReloadSubItems=$isDynamicReloadSubItems, isHasSubItems=$isHasSubItems)"
    }
}
