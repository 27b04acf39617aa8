/*
 * Runs the legacy home page's fragments in a Robolectric LegacyPage activity against a local
 * StandIn server, then checks both the views and the server's tables. Before each test the server
 * is started, the app's proxy is pointed at its port and tokens issued for user-1 are saved in
 * AccountSession; after each test the session, proxy, server and Koin are torn down. Tests wait
 * with idleUntil, each poll advancing the main looper by 20 ms, until a view reaches the state
 * they assert.
 */
package app.orders.view

import app.testing.TestMyApplication
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import app.balance.AccountBalanceFragment2
import app.balance.BillDetailFragment
import app.di.AccountSession
import app.di.LegacyPage
import app.dispatch2.ApiCache
import app.order.detail.CardPayFragment
import app.testing.idleUntil
import app.testing.resetCheckoutGuards
import app.ui4.saveProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.CommonUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.File
import java.time.Duration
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
import standin.PayRoutes
import standin.StandIn

/**
 * The legacy home's pay tab against the server stand-in: its unpaid list pays the chosen order (its checkout's slip,
 * from the balance), its pay code is one the till takes, once, and its balance page lists the user's bills, newest first,
 * each opening its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class LegacyPayTabStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server loaded from the
     * seed file, with the p12 file as its keystore.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @Before fun signIn() {
        resetCheckoutGuards()
        // start() returns the port the server listens on, and saveProxy routes the app's requests
        // to localhost at that port.
        saveProxy(app, "localhost:${server.start()}")
        // The tokens come from the server's own state for the seeded user-1, so the server accepts
        // them; the !! fails the setup if the seed has no such row.
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            // Each token is cast from the map, so a missing key fails the setup rather than saving
            // an empty token.
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
    }

    // A pay-code key that a test fetched stays in the app's cache, which outlives this server; each test fetches its own.
    @After fun stop() {
        // stopKoin clears the global Koin context so the next test's application can start Koin
        // again.
        AccountSession.getInstance(app).logout(); saveProxy(app, null); server.shutdown(); stopKoin()
        // The cached key's file name is the MD5 of "ApiKeyV2" inside ApiCache's cache directory.
        File(ApiCache.getInstance().cacheDir, CommonUtils.md5("ApiKeyV2")).delete()
    }

    /**
     * Advances the main looper's clock by 20 ms and runs every task that falls due, letting posted
     * callbacks and responses land between polls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    @Test
    fun theUnpaidListPaysTheChosenOrderFromTheBalance() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        val list = UnpaidOrdersFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The adapter is null until the list loads, so the null-safe count keeps the wait going
        // until then.
        idleUntil { idle(); list.listView.adapter?.count == 2 }
        // OD1005 (16.00) is chosen first; a tap chooses OD1007 (25.00), which the pay button pays.
        list.listView.performItemClick(null, 1, 0)
        assertEquals("OD1007", (list.selectedUser as CorpOrderUser).uniqueId)
        list.actionButton.performClick()
        // The count dropping from 2 to 1 shows the list was fetched again after the payment.
        idleUntil { idle(); list.listView.adapter?.count == 1 }
        assertEquals("Paid", server.state.table("userOrders").first { it["orderNo"] == "OD1007" }["payStatus"])
        // The paid order has left the list, so the pay button's target is the order left: OD1005.
        assertEquals("OD1005", (list.selectedUser as CorpOrderUser).uniqueId)
        // Amounts are in cents: the seeded 15800 less OD1007's 2500 leaves 13300.
        assertEquals(15800L - 2500L, (server.state.table("balances").first { it["userId"] == "user-1" }["amount"] as Number).toLong())
    }

    @Test
    fun thePayCodeIsOneTheTillTakesOnce() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        // The tab gets an empty Bundle rather than null arguments.
        val tab = BillHostFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The image view holds a BitmapDrawable only once the pay code has been drawn.
        idleUntil { idle(); tab.imageView.drawable is BitmapDrawable }
        val image = (tab.imageView.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, as
        // RGBLuminanceSource expects.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // ZXing turns the pixels into luminance, binarizes them and decodes the QR code back to
        // its text.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        // Calls the server's pay route directly, as a till would, with the decoded code, an amount
        // of 500 and the current time, and returns the response's "code" field.
        fun till() = PayRoutes.payWithCode(server.state, code, 500, System.currentTimeMillis())["code"]
        assertEquals(0, till())
        // The same code presented a second time returns 100002 instead of 0.
        assertEquals(100002, till())
    }

    @Test
    fun anOrdersCardPayPanelDrawsItsCodeOnAViewBuiltAgain() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        // The panel is handed a SlidingUpPanelLayout built on the activity before it is added.
        val panel = CardPayFragment().apply { slidingPanel = SlidingUpPanelLayout(activity) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        // Detached and attached again, as a back stack does, the panel keeps its instance and builds its views anew.
        activity.supportFragmentManager.beginTransaction().detach(panel).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(panel).commitNow()
        // This waits on the view built after the attach, so it shows the code is drawn on the new
        // view and not only on the first.
        idleUntil { idle(); panel.qrCodeView.drawable is BitmapDrawable }
        assertTrue(panel.qrCodeView.drawable is BitmapDrawable)
    }

    @Test
    fun theBalancePageListsTheBillsEachWithItsDetail() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        val page = AccountBalanceFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // items mixes BillModel entries with other rows, so the wait is for the first bill to
        // appear.
        idleUntil { idle(); page.items.any { it is BillModel } }
        val bills = page.items.filterIsInstance<BillModel>()
        // Newest first puts the 4200-cent Green Bowl bill before the 20000-cent recharge.
        assertEquals(listOf("Green Bowl" to 4200, "Recharge" to 20000), bills.map { it.label to it.amountInCent })
        // The detail page reads its bill from the "BillModel" argument as a Serializable.
        val detail = BillDetailFragment().apply { arguments = Bundle().apply { putSerializable("BillModel", bills.first()) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        idleUntil { idle(); detail.titleView.text.isNotEmpty() }
        // The title shows the amount in yuan: 4200 cents divided by 100 is printed as "42.0".
        assertEquals("42.0", detail.titleView.text.toString())
    }
}
