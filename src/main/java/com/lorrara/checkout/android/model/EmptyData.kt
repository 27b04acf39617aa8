/*
 * Serializable singleton with no fields, usable as a type argument when there is no data.
 */
package com.lorrara.checkout.android.model

import kotlinx.serialization.Serializable

@Serializable
data object EmptyData
