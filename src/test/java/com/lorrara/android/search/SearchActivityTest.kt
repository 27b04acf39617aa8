package com.lorrara.android.search

import app.testing.TestMyApplication
import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.di.AccountSession
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.common.beans.BaseDish
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.CorpOpeningTime
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.OrderModel
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn

// The search page binds its views through SearchActivity_ViewBinding: the binding's fields are the views the page looks
// up itself, and its cancel button closes the page. Against the server stand-in, the keyboard's search key searches the
// meal for the typed word and lists the restaurants and dishes found.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class SearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    // The legacy session is the process's: signed out, it opens no later test's deep link in the legacy home.
    @After fun stop() { AccountSession.getInstance(app).logout(); saveProxy(app, null); server.shutdown(); stopKoin() }

    private fun search(order: OrderModel) = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(app, SearchActivity::class.java).putExtra("orderModel", order).putExtra("corp", Corp())).setup().get()

    @Test
    fun theBindingsCancelButtonClosesTheSearch() {
        val search = search(OrderModel("Staff lunch", "12:00", 0L, "tab", CorpOpeningTime(), "corp"))
        assertSame(search.searchInput, search.searchEdit)
        search.cancelBtn.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun theSearchKeyListsTheMealsRestaurantsAndDishesThatHoldTheWord() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
        // A Wednesday's dinner (its opening time open-2), as the calendar's item gives the order page.
        val dinner = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).atTime(18, 0).atZone(ZoneId.of("Asia/Shanghai"))
        val search = search(OrderModel("Staff dinner", "18:00", dinner.toInstant().toEpochMilli(), "plan-dinner",
            CorpOpeningTime().apply { uniqueId = "open-2" }, "client-1"))
        fun found(word: String): List<String?> {
            search.resultAdapter!!.items = null
            search.searchInput.setText(word)
            search.searchInput.onEditorAction(search.searchInput.imeOptions and EditorInfo.IME_MASK_ACTION)
            idleUntil { search.resultAdapter!!.items != null }
            return search.resultAdapter!!.items.map { (it as? BaseDish)?.name ?: it as String }
        }
        assertEquals(listOf("Green Bowl", "Salmon plate"), found("salmon"))
        assertEquals(listOf("Green Bowl", "Garden salad", "Salmon plate"), found("Green"))
        assertEquals(emptyList<String>(), found("Pizza"))
    }
}
