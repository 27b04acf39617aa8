/*
 * Sealed, parcelable base type for the bottom area's display states.
 */
package com.lorrara.checkout.android.widget

import android.os.Parcelable

sealed class BottomState : Parcelable {
}
