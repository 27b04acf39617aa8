/*
 * Parcelable logging settings handed to BaseLogConfig. The tag defaults to "CheckoutSdk" and the
 * level to Log.VERBOSE, and useDebugTag has no default.
 */
package com.lorrara.checkout.core.sdk

import android.os.Parcelable
import android.util.Log
import com.lorrara.checkout.core.android.log.BaseLogConfig
import kotlinx.parcelize.Parcelize

@Parcelize
class LogConfig(
    override var defaultTag: String = "CheckoutSdk",
    override val logLevel: Int = Log.VERBOSE,
    override val useDebugTag: Boolean
) : BaseLogConfig(logLevel,useDebugTag,defaultTag), Parcelable
