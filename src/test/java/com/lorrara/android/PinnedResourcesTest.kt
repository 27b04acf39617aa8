package com.lorrara.android

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The code names resources by number: those numbers have to reach the resources they meant. */
@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numericIdsReachTheirResources() {
        // the older files' strings at 0x7f11.... (SettingsFragment formats the version into this one)
        assertTrue(context.getString(2131821071, "3.0.67").endsWith("3.0.67"))
        // DateUtils2 hands this to DateFormatSymbols.setWeekdays: index 0 unused, then Sunday..Saturday
        assertEquals(8, context.resources.getStringArray(2130903041).size)
        // ReminderAdapter scans 14 lead times against these labels
        assertEquals(14, context.resources.getStringArray(2130903040).size)
        // CaptchaActivity's layout, with the views it looks up by number
        val root = LayoutInflater.from(context).inflate(2131558429, null)
        assertTrue(root.findViewById<View>(2131361986) is ImageView)
        assertTrue(root.findViewById<View>(2131362062) is EditText)
    }
}
