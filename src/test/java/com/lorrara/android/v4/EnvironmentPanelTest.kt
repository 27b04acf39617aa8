/*
 * Reads the main screen's composed texts before and after each new intent: one carrying
 * setVariable true, then one without it.
 */
package com.lorrara.android.v4

import app.testing.TestMyApplication
import android.content.Intent
import android.os.Looper
import app.testing.contentRoot
import app.testing.texts
import app.testing.resetComposeDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The developer environment panel opens over the main screen (its settings list) when an intent asks for it, and a later
// intent closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class EnvironmentPanelTest {
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before fun compose() = resetComposeDispatcher()
    @After fun stop() { controller.close(); ShadowLooper.idleMainLooper(); stopKoin() }

    @Test
    fun setVariableIntentOpensTheEnvironmentPanel() {
        // Idling the main looper first lets Compose apply the intent before the texts are read.
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            return texts(contentRoot(controller.get()))
        }
        assertFalse("环境变量设置" in shown())

        // newIntent delivers the intent to the running activity instead of building a new one.
        controller.newIntent(Intent().putExtra("setVariable", true))
        // With no proxy saved, the panel lists it as proxy=null; the failure message shows every
        // text on screen.
        assertTrue(shown().toString(), "环境变量设置" in shown() && "proxy=null" in shown())
        // An intent without the extra closes the panel.
        controller.newIntent(Intent())
        assertFalse("环境变量设置" in shown())
    }
}
