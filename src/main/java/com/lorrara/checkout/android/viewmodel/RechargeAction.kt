/*
 * A field-free PayAction as a plain object, so toString is not generated.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object RechargeAction : PayAction()
