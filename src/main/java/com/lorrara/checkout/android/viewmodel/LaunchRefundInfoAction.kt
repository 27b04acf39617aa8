/*
 * Parcelable pay action carrying refund info, which is allowed to be null.
 */
package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.refund.RefundInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaunchRefundInfoAction(
    val refundInfo: RefundInfo?
) : PayAction()
