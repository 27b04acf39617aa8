/*
 * Parcelable bottom state that holds the tip and smallTip strings.
 */
package com.lorrara.checkout.android.widget

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeoutBottomState(val tip: String, val smallTip: String) : BottomState()
