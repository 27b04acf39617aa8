/*
 * Error PayState with a code and a message; the cause and description default to empty strings.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayStateError(
    val errorCode: Int,
    val errorMsg: String,
    val errorCause: String = "",
    val errorDesc: String = "",
) : PayState()
