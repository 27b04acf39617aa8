/*
 * A field-free PayState as a plain object rather than a data object.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object RechargeReturnPaymentsState : PayState()
