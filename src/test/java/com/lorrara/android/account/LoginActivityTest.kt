package com.lorrara.android.account

import android.view.View
import android.widget.EditText
import com.lorrara.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun typedAccountGoesOnToThePasswordPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        activity.findViewById<EditText>(R.id.userView)!!.setText("13800000000")
        activity.findViewById<View>(R.id.userActionBtn)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.passwordLayout)!!.visibility)
    }
}
