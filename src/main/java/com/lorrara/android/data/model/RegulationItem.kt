/*
 * Holds one regulation item's name, link and optional download link.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RegulationItem(
        val name: String,
        val url: String,
        val downloadUrl: String?
)
