/*
 * Pairs a list of GroupResource entries with their section type.
 */
package com.lorrara.android.data.model

import api.input.MealGroupResourceSectionType
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class GroupResourceWrapper(
    val list: List<GroupResource>,
    val type: MealGroupResourceSectionType
)
