/*
 * Groups three payload shapes under one sealed interface, so a when over CafeteriaCallBizData must
 * handle all three. Each is marked for a Moshi-generated adapter. The waiting and finish payloads,
 * including the nested ProductImage, are Parcelable, so they can be put in a Bundle or Intent.
 */
package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed interface CafeteriaCallBizData {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CafeteriaWaitingBizData(
        val restaurantName: String,
        val restaurantCode: String,
        val callCode: String,
        val waitingNumber: String,
        val callStatus: Int,
        val productImage: ProductImage
    ) : CafeteriaCallBizData, Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class ProductImage(
            val cdnKey: String,
            val images: List<ImageKeyValue>,
            val isDefault: Boolean
        ) : Parcelable
    }

    /**
     * Not Parcelable, unlike its two siblings, so it cannot be passed where a Parcelable is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class OrderDetailBizData(
        val orderNo: String,
        val orderType: Int,
        val cid: String
    ) : CafeteriaCallBizData

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class OrderFinishBizData(val restaurantName: String) : CafeteriaCallBizData, Parcelable

}
