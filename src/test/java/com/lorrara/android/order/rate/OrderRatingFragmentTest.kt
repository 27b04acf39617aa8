package com.lorrara.android.order.rate

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The rating page builds its view when no host has handed it a sliding panel, as when the system recreates it.
@RunWith(RobolectricTestRunner::class)
class OrderRatingFragmentTest {
    @Test
    fun theViewIsBuiltWithoutAPanel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(OrderRatingFragment().onCreateView(LayoutInflater.from(activity), null, null))
    }
}
