/*
 * A field-free PayState as a data object, with generated equality and toString.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayStateQuerying : PayState()
