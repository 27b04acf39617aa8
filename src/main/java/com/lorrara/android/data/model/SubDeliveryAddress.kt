/*
 * Recursive address node: a delivery address plus its nested child nodes.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SubDeliveryAddress(

    val subDeliveryAddresses : List<SubDeliveryAddress>,
    val deliveryAddress: DeliveryAddress
)
