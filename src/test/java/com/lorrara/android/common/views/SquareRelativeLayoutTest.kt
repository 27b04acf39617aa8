/*
 * In AUTO mode, an exact width of 100 and a height of at most 300 measure as 100 by 100, taking
 * the smaller of the two sizes.
 */
package com.lorrara.android.common.views

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SquareRelativeLayoutTest {
    @Test
    fun autoModeSquaresOnTheSmallerSide() {
        val view = SquareRelativeLayout(RuntimeEnvironment.getApplication())
        // The mode is set before measure, which is where the squaring is checked.
        view.mode = SquareRelativeLayout.SquareMode.AUTO
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(100 to 100, view.measuredWidth to view.measuredHeight)
    }
}
