/*
 * Lays out a CardViewFinderView at 400 by 600, passes null to setLayout, and expects framingRect
 * to be the same Rect object as bothRect.
 */
package com.lorrara.android.common.barcode

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardViewFinderViewTest {
    @Test
    fun aNullLayoutFramesBothMargins() {
        val view = CardViewFinderView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 400, 600)
        view.setLayout(null)
        // assertSame checks identity, so an equal but separate Rect would fail.
        assertSame(view.bothRect, view.framingRect)
    }
}
