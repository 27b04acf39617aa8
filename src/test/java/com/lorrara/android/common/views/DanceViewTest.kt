/*
 * Measures and lays out a DanceView at 160 by 40, then checks the steps of its eight DanceItem
 * bars and their state across start and stop.
 */
package com.lorrara.android.common.views

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DanceViewTest {
    @Test
    fun theBarsDanceBetweenStartAndStop() {
        val view = DanceView(RuntimeEnvironment.getApplication(), null)
        view.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 160, 40)
        val bars = (0 until view.childCount).map { view.getChildAt(it) as DanceItem }
        assertEquals(listOf(8, 11, 4, 6, 8, 6, 11, 4), bars.map { it.step })

        view.start()
        // The peak is checked right after start without advancing any clock, so start has to set
        // each bar's current value at once.
        assertTrue(bars.all { it.running && it.current == DanceItem.computePeak(it) && it.current > it.rest })

        view.stop()
        // Stop clears running on every bar and returns current to rest.
        assertTrue(bars.none { it.running })
        assertTrue(bars.all { it.current == it.rest })
    }
}
