/*
 * Request authentication fields that are both Parcelable and kotlinx-serializable. Only ssoToken
 * is required and reassignable, and @JvmOverloads gives Java constructors that omit the trailing
 * optional fields.
 */
package com.lorrara.checkout.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RequestAuthentication @JvmOverloads constructor(
    var ssoToken: String,
    val merchantId: String? = null,
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val signature: String? = null,
    val paymentSlipToken: String? = null
) : Parcelable
