/*
 * Parcelable bottom state object with no data and one shared instance.
 */
package com.lorrara.checkout.android.widget

import kotlinx.parcelize.Parcelize

@Parcelize
object SuccessBottomState : BottomState()
