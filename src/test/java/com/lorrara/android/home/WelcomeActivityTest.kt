package com.lorrara.android.home

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Test
    fun loggedOutStartOpensTheV4MainScreen() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(com.lorrara.android.v4.MainActivity::class.java.name, next.component!!.className)
    }
}
