/*
 * Parcelable bottom state that holds a single text string.
 */
package com.lorrara.checkout.android.widget

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayingBottomState(val text: String) : BottomState()
