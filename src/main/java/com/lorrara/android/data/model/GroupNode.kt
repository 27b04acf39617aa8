package com.lorrara.android.data.model

import api.input.Meal
import api.input.MealGroupSectionUIType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This type nests through subGroupNodeList. The JSON keys displayName and meals map to name and
 * mealTypeList, and an absent subGroupNodeList or parentId takes its default.
 */
@JsonClass(generateAdapter = true)
data class GroupNode(
    val type: MealGroupSectionUIType,
    val subGroupNodeList: List<GroupNode> = emptyList(),
    val clientId: String,
    @Json(name = "displayName") val name: String,
    val id: String,
    val isAllowEdit: Boolean,
    val isSelected: Boolean,
    @Json(name = "meals") val mealTypeList: List<Meal>,
    val resources: List<GroupResourceWrapper>,
    val parentId: String? = null,
) {
    /** The group's comments (SwitchLambda 15 lists them above its resources); not part of the group's JSON. */
    @Transient
    val comments: List<app.order3.CategoryComment> = emptyList()
}
