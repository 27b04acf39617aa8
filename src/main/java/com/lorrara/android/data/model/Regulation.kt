/*
 * Holds one regulation entry: its name, category type, page link, optional download link and
 * items.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
import api.input.CategoryType

@JsonClass(generateAdapter = true)
data class Regulation(
        val name: String,
        val type: CategoryType,
        val url: String,
        val downloadUrl: String?,
        val itemList: List<RegulationItem>
)
