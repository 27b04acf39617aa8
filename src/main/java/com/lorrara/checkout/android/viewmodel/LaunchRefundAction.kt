/*
 * Parcelable pay action carrying a single balance detail for launching a refund.
 */
package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.refund.BalanceDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaunchRefundAction(
    val balanceDetail: BalanceDetail,
) : PayAction()
