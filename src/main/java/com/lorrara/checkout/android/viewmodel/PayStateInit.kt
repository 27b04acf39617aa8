/*
 * Stateless singleton PayState for the initial state, made parcelable by Parcelize.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateInit : PayState()
