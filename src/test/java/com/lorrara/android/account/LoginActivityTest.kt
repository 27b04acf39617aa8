/*
 * Starts LoginActivity under TestMyApplication, types a phone-style account, taps the account
 * button, and checks that the password layout becomes visible.
 */
package com.lorrara.android.account

import app.testing.TestMyApplication
import android.view.View
import android.widget.EditText
import com.lorrara.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class LoginActivityTest {
    /**
     * Stops Koin after each test so the next test's application can start it again, since Koin
     * keeps one global context.
     */
    @After fun stop() { stopKoin() }

    @Test
    fun typedAccountGoesOnToThePasswordPage() {
        // Only create() runs, so the flow works without the activity being started or resumed.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        activity.findViewById<EditText>(R.id.userView)!!.setText("13800000000")
        activity.findViewById<View>(R.id.userActionBtn)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.passwordLayout)!!.visibility)
    }
}
