/*
 * Stateless singleton PayState for completion; as a data object it gets a readable toString.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateComplete : PayState()
