/*
 * Sealed Parcelable root of pay actions, so its subclasses must share its package and module.
 */
package com.lorrara.checkout.android.viewmodel

import android.os.Parcelable

sealed class PayAction : Parcelable
