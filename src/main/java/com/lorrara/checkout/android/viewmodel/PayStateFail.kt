/*
 * Failure PayState whose cause and description are nullable but default to empty strings;
 * autoCloseCashierDesk defaults to true.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayStateFail(
    val errorCode: Int,
    val errorMsg: String,
    val errorCause: String? = "",
    val autoCloseCashierDesk: Boolean = true,
    val errorDesc: String? = "",
) : PayState()
