package com.lorrara.android.search

import android.content.Intent
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.CorpOpeningTime
import com.lorrara.android.common.beans.OrderModel
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The search page binds its views through SearchActivity_ViewBinding: the binding's fields are the views the page looks
// up itself, and its cancel button closes the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SearchActivityTest {
    @After fun stop() { stopKoin() }

    @Test
    fun theBindingsCancelButtonClosesTheSearch() {
        val app = RuntimeEnvironment.getApplication()
        val order = OrderModel("Staff lunch", "12:00", 0L, "tab", CorpOpeningTime(), "corp")
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putExtra("orderModel", order)).setup().get()
        assertSame(search.searchInput, search.searchEdit)
        search.cancelBtn.performClick()
        assertTrue(search.isFinishing)
    }
}
