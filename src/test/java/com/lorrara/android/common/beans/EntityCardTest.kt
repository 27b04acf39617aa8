/*
 * A card counts as foreign when its number is null or blank, as the whitespace-only case shows; a
 * number such as 1234 makes it not foreign.
 */
package com.lorrara.android.common.beans

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EntityCardTest {
    @Test
    fun aCardWithoutNumberCountsAsForeign() {
        assertTrue(EntityCard().isForeign)
        assertFalse(EntityCard().apply { cardNumber = "1234" }.isForeign)
        assertTrue(EntityCard().apply { cardNumber = "  " }.isForeign)
    }
}
