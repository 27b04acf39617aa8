/*
 * Hands SelectAddressActivity an address wrapper through its intent, brings it up to resumed with
 * setup(), and presses back once.
 */
package com.lorrara.android.cart

import android.content.Intent
import app.testing.TestMyApplication
import com.lorrara.android.common.beans.MultiCorpAddressSub
import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The address picker opens on its first floor page, and back closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class SelectAddressActivityTest {
    /**
     * Stops Koin so the next test's TestMyApplication can start it again.
     */
    @After fun tearDown() = stopKoin()

    @Test
    fun backClosesThePicker() {
        val wrapper = MultiCorpAddressWrapper().apply {
            addressList = listOf(MultiCorpAddressSub().apply { name = "Building A"; sub = emptyList() })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity::class.java)
            .putExtra("multiCorpAddressWrapper", wrapper)
        val activity = Robolectric.buildActivity(SelectAddressActivity::class.java, intent).setup().get()
        // A single back press on the first page has to finish the activity rather than step to
        // another page.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
