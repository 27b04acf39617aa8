/*
 * A single PayState instance with no fields, declared as a plain object.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object RechargeTermsAgreedState : PayState()
