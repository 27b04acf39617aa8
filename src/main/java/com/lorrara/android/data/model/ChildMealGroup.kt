/*
 * Holds one meal group node and its nested child groups recursively.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildMealGroup(
    val mealGroup: GroupNode,
    val subMealGroups: List<ChildMealGroup>
)
