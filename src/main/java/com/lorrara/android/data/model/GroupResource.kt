/*
 * Data class for a meal group resource whose mealTypeList travels under the JSON key "meals";
 * GroupResourceJsonAdapter reads and writes it.
 */
package com.lorrara.android.data.model

import api.input.Meal
import api.input.MealGroupResourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class GroupResource(
    val id: String,
    @Json(name = "meals")
    val mealTypeList: List<Meal>,
    val name: String,
    val subName: String,
    val type: MealGroupResourceType,
    val isAllowEdit: Boolean,
)
