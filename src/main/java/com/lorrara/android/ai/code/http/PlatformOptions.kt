/*
 * Holds an optional debug network configuration, which is null when none is given.
 */
package com.lorrara.android.ai.code.http

import androidx.annotation.Keep
import network.DebugNetworkConfig

@Keep
data class PlatformOptions(val debugNetworkConfig: DebugNetworkConfig? = null);
