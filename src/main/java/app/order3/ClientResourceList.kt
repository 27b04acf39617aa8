/*
 * A client's meal group: its ids, display name, edit and selection flags, meals, resources and
 * MealGroupType; only childJsonStr may be null.
 */
package app.order3

import api.input.Meal
import api.input.MealGroupType

data class ClientResourceList(
    val childJsonStr: String?,
    val clientId: String,
    val displayName: String,
    val id: String,
    val isAllowEdit: Boolean,
    val isSelected: Boolean,
    val meals: List<Meal>,
    val resources: List<Resource>,
    val type: MealGroupType,
)
