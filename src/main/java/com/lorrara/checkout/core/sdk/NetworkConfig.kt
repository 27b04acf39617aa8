/*
 * Holds a block with an OkHttpClient.Builder receiver, used for configuring a client.
 */
package com.lorrara.checkout.core.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.OkHttpClient

@Parcelize
data class NetworkConfig(
    val okHttpConfigBlock: (OkHttpClient.Builder.() -> Unit)
) : Parcelable
