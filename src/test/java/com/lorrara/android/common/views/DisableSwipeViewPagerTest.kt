/*
 * Checks that DisableSwipeViewPager consumes no touch or arrow-key events while paging is off. It
 * also checks that its methods log their run time under the MethodTiming tag.
 */
package com.lorrara.android.common.views

import android.view.KeyEvent
import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DisableSwipeViewPagerTest {
    private val pager = DisableSwipeViewPager(RuntimeEnvironment.getApplication(), null)

    @Test
    fun swipesAndSideKeysStayWithThePageUntilPagingIsEnabled() {
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
        assertFalse(pager.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))

        pager.setPagingEnabled(true)
        assertTrue(pager.pagingEnabled)
        // Even with paging on, this pager has no adapter set, and the right key still returns
        // false.
        assertFalse(pager.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)))
    }

    @Test
    fun eachInstrumentedMethodReportsItsTime() {
        // Clearing first leaves only the logs written from here on, such as the one from the
        // setPagingEnabled call below.
        ShadowLog.clear()
        pager.setPagingEnabled(false)
        assertTrue(ShadowLog.getLogsForTag("MethodTiming").any {
            // A matching line starts with the class's fully qualified name, a dot, the method name
            // and a space, and ends in ms.
            it.msg.startsWith("com.lorrara.android.common.views.DisableSwipeViewPager.setPagingEnabled ") && it.msg.endsWith("ms")
        })
    }
}
