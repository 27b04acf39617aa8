package com.lorrara.android.onetab

import app.testing.TestMyApplication
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.di.AccountSession
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.R
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.views.AssessmentLayout
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

// The compliance pages of the legacy screens against the server stand-in, signed in as the seed's Alice: a restaurant's epidemic prevention
// page loads its notice from the regulation host (through the developer proxy, as every host); a restaurant with no
// notice on file is refused, and the page shows its retry view. The business licence page loads the licence's page and
// the food safety page lists its assessment rows; for a restaurant with no licence the licence page shows its none text.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class LegacyCompliancePagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        // The legacy pages' session, as the legacy home's login keeps it (the application made it before the test).
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
    }

    @After fun stop() { saveProxy(app, null); server.shutdown(); stopKoin() }

    private fun open(restaurantId: String) = Robolectric.buildActivity(EpidemicPreventionAndControlActivity::class.java,
        Intent(app, EpidemicPreventionAndControlActivity::class.java).putExtra("restaurantUniqueId", restaurantId)).setup().get()

    @Test
    fun theNoticeIsShownAndARestaurantWithNoneIsRefused() {
        val shown = open("restaurant-1")
        val web = shadowOf(shown.findViewById<WebView>(R.id.webView))
        idleUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Staff temperatures are checked daily"))

        val refused = open("restaurant-2")
        idleUntil { refused.findViewById<View>(R.id.netErrorView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.netErrorView).visibility)
    }

    @Test
    fun theLicencePagesShowTheLicenceAndANoneTextForARestaurantWithNone() {
        fun licence(restaurantId: String) = Robolectric.buildActivity(BusinessLicenseActivity::class.java,
            Intent(app, BusinessLicenseActivity::class.java).putExtra("restaurantUniqueId", restaurantId)).setup().get()
        val shown = licence("restaurant-1")
        idleUntil { shadowOf(shown.webView).lastLoadedUrl != null }
        assertEquals("https://regulation-api.foodapp.example/licence/restaurant-1", shadowOf(shown.webView).lastLoadedUrl)
        val none = licence("restaurant-3")
        idleUntil { none.noCertificate.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, none.noCertificate.visibility)

        val foodSafe = Robolectric.buildActivity(FoodSafeActivity::class.java, Intent(app, FoodSafeActivity::class.java)
            .putExtra(FoodSafeActivity.EXTRA_RESTAURANT, Restaurant().apply { uniqueId = "restaurant-1" })).setup().get()
        val rows = foodSafe.findViewById<RecyclerView>(R.id.recycler)!!
        idleUntil { rows.childCount == 2 }
        assertEquals("A (excellent)", (rows.getChildAt(0) as AssessmentLayout).contentView.text.toString())
    }

    @Test
    fun theFoodSafetyPageShowsItsRetryViewWhenItsRequestFails() {
        // The server knows no such restaurant and refuses the request.
        val page = Robolectric.buildActivity(FoodSafeActivity::class.java, Intent(app, FoodSafeActivity::class.java)
            .putExtra(FoodSafeActivity.EXTRA_RESTAURANT, Restaurant().apply { uniqueId = "restaurant-9" })).setup().get()
        val retry = page.findViewById<View>(R.id.disk_binding)!!
        idleUntil { retry.visibility == View.VISIBLE }
        assertEquals(View.GONE to View.VISIBLE, page.fakeProgressDialog.visibility to retry.visibility)
    }
}
