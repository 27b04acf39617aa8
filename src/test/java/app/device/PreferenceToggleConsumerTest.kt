/*
 * Checks that accept(true) runs the first callback and stores true under the given key, and that
 * accept(false) runs the second callback and stores false.
 */
package app.device

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceToggleConsumerTest {
    @Test
    fun eachAnswerRunsItsCallbackAndIsRemembered() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("toggle", Context.MODE_PRIVATE)
        val calls = ArrayList<String>()
        val consumer = PreferenceToggleConsumer({ calls.add("granted") }, { calls.add("denied") }, prefs, "camera", 0)

        consumer.accept(true)
        // The default here is false, so reading true proves the value was written.
        assertTrue(prefs.getBoolean("camera", false))
        consumer.accept(false)

        assertEquals(listOf("granted", "denied"), calls)
        // The default here is true, so reading false proves the second answer overwrote the first.
        assertFalse(prefs.getBoolean("camera", true))
    }
}
