/*
 * A field-free PayState as a data object, with one shared parcelable instance.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateRecharge : PayState()
