package com.lorrara.android.data.model

import Td.l_2

/**
 * As a data class, equals, hashCode, toString and copy cover all three properties.
 */
@l_2(generateAdapter = true)
data class MealPointAccount(
        val id: String,
        val name: String,
        val quantity: Long
)
