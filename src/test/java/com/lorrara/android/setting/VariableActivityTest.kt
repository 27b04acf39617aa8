/*
 * Builds the variable screen through create, start and resume and checks that it is finishing by
 * the end.
 */
package com.lorrara.android.setting

import app.testing.TestMyApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The variable screen closes itself as soon as it is created, without crashing.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class VariableActivityTest {
    /**
     * Koin's global context is stopped so the next test's application starts fresh.
     */
    @After fun stop() = stopKoin()

    @Test
    fun openingTheScreenFinishesIt() {
        val activity = Robolectric.buildActivity(VariableActivity::class.java).setup().get()
        // isFinishing is true only if finish() was called during setup.
        assertTrue(activity.isFinishing)
    }
}
