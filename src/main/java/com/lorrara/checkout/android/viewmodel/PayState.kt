/*
 * Sealed Parcelable root, so every payment state can go into a Bundle and be matched exhaustively.
 */
package com.lorrara.checkout.android.viewmodel

import android.os.Parcelable

sealed class PayState : Parcelable
