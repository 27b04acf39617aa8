/*
 * Stateless singleton PayState for loading; as a data object it gets equals, hashCode and
 * toString.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateLoading : PayState()
