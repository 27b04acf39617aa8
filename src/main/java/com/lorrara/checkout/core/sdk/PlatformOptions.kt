/*
 * Groups optional logging and debug network settings, and both are null when omitted.
 */
package com.lorrara.checkout.core.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformOptions(
    val logConfig: LogConfig? = null,
    val debugNetworkConfig: NetworkConfig? = null
) : Parcelable
