/*
 * Moshi-serialized payload: a titled list of gift options. Each option has display text, an
 * ItemType2 type and an Extra of links and product names. Of all these fields, only
 * maxPriceProductUrl may be null.
 */
package com.lorrara.android.data

import com.squareup.moshi.JsonClass
import api.input.ItemType2

@JsonClass(generateAdapter = true)
data class EvviDorData(
    val title: String,
    val optionList: List<GiftOption>
) {
    @JsonClass(generateAdapter = true)
    data class GiftOption(
        val extra: Extra,
        val text: String,
        val type: ItemType2
    ) {
        @JsonClass(generateAdapter = true)
        data class Extra(
            val appId: String,
            val link: String,
            val maxPriceProductUrl: String?,
            val messageTitle: String,
            val productNameList: List<String>
        )
    }
}
