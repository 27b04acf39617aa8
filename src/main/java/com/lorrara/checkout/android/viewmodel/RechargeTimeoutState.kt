/*
 * A plain-object PayState with no fields, so its one instance is shared.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object RechargeTimeoutState : PayState()
