/*
 * Marker interface declaring no members, so every pay data type must implement Parcelable itself.
 */
package com.lorrara.checkout.android.third_pay

import android.os.Parcelable

interface PayData : Parcelable
