/*
 * A field-free PayState data object that also lists Parcelable explicitly, beside @Parcelize.
 */
package com.lorrara.checkout.android.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateSuccess : PayState(), Parcelable
