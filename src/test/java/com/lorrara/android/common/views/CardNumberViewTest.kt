/*
 * Checks how CardNumberView splits a number into three parts and refuses short ones.
 */
package com.lorrara.android.common.views

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardNumberViewTest {
    private val view = CardNumberView(RuntimeEnvironment.getApplication())

    @Test
    fun aCardNumberShowsAsThreeFourAndTheRest() {
        // Nine digits split as 3, 4 and the remaining 2, giving 930, 9135 and 90; the cardNumber
        // getter joins them back.
        view.setCardNumber("930913590")
        assertEquals(listOf("930", "9135", "90"), listOf(view.firstPart, view.middlePart, view.lastPart))
        assertEquals("930913590", view.cardNumber)
    }

    @Test
    fun aNumberShorterThanNineDigitsIsRefused() {
        // Eight digits throw; assertThrows accepts any RuntimeException subclass.
        assertThrows(RuntimeException::class.java) { view.setCardNumber("12345678") }
    }
}
