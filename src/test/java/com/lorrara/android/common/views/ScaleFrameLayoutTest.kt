/*
 * Measures and lays out a ScaleFrameLayout in its default mode, switches to dimension mode 1, and
 * measures again. With 280 by 280 specs after a 280 by 250 layout, the second measure gives a top
 * padding of 35.
 */
package com.lorrara.android.common.views

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaleFrameLayoutTest {
    @Test
    fun newModeAfterLayoutPadsOnTheNextMeasure() {
        val view = ScaleFrameLayout(RuntimeEnvironment.getApplication())
        val spec = MeasureSpec.makeMeasureSpec(280, MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 280, 250)
        view.setUseDimension(1)
        view.measure(spec, spec)
        assertEquals(35, view.paddingTop)
    }
}
