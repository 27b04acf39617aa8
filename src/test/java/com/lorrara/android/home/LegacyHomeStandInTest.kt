package com.lorrara.android.home

import app.testing.TestMyApplication
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.auth4.TokenStore
import app.context.AppModule
import app.di.AccountSession
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.LegacyPage
import app.di.SwitchingProvider
import app.face.ui.AccountFragment
import app.face.ui.ClosetCodeFragment
import app.face.ui.FaceFragment
import app.face.ui.OrderRuleFragment
import androidx.appcompat.widget.SwitchCompat
import reminder.ReminderFragment
import app.join.RealNameFragment
import app.model.MapEvent
import app.cardbind.CardNumberFragment
import app.cardbind.CardScannerFragment
import card.ui.CardPagerFragment
import card.ui2.CardSettingsFragment
import app.order2.DishAdapter
import app.testing.idleUntil
import app.testing.idleWhile
import app.testing.resetCheckoutGuards
import app.ui4.saveProxy
import com.lorrara.android.R
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.TokenOrCaptchaRequest
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.CalendarItemListResponse
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.EntityCard
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.OrderRule
import com.lorrara.android.common.beans.RestaurantDish
import com.lorrara.android.common.views.CartDishItemView
import com.lorrara.android.common.views.DishPressedView
import com.lorrara.android.map.CardMapActivity
import com.lorrara.android.map.CardMapListFragment
import com.lorrara.android.order.DarkOrderDishItemView
import com.lorrara.android.order.OrderDetailActivity
import java.io.File
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import login.login
import login.password
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.Di
import standin.StandIn

/**
 * The legacy home (the e-mail and company logins' home) against the server stand-in: the e-mail login keeps its account as
 * the session's, which the device's registration and the home's live events wait for; the home registers its device for
 * its notices once the server does not know it; a day's meals come at their times of that day, as the order page reads
 * them; a dish row's press and tap put the dish in the legacy cart, whose rows show their prices again once editing ends; and the cart's checkout is refused past a dish's
 * per-order limit, and an order within it opens its detail page, whose cashier pays it from the balance, then lists its dishes;
 * the home's tab bar, at the screen's foot, opens each tab's page: the notices tab lists the company's notices and the user's
 * unread notices, a tapped one read at the server; the account tab's name opens the account, whose log out ends the session,
 * and its meal cards show the user's card, which its last row unbinds, and bind one by its number; its face rows show by the
 * server's flags, again once a new language relaunches the home, the face photo's page opening the user's closet code,
 * its order rules list the meal plans' rules, its reminder switches are kept at the server, and its food map the companies'
 * cafeterias, a row opening its map; and the home keeps the company's partner logo for the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class LegacyHomeStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    private val activities = ArrayList<AutoCloseable>()

    @Before fun guards() = resetCheckoutGuards()
    @After fun stop() {
        activities.forEach { it.close() }
        ShadowLooper.idleMainLooper()
        AccountSession.getInstance(app).logout()
        // The device id that this test's server gave stays with it: a later test's home registers its device anew.
        idleWhile { TokenStore.getInstance(app).dataStore.edit { it.clear() } }
        saveProxy(app, null); server.shutdown(); stopKoin()
    }

    @Test
    fun theEmailLoginKeepsItsAccountAndTheHomeRegistersItsDevice() {
        saveProxy(app, "localhost:${server.start()}")
        val component = ApplicationComponent(AppModule(app))
        val handle = SavedStateHandle(mapOf("first_login" to true, "email" to "alice@company.example"))
        val page = SwitchingProvider<login.LoginViewModel>(component, ActivityRetainedComponentImpl(component, handle), 27).get()
        runBlocking { page.sessionRepository.saveSession(null) }
        page.password.value = "Alice-2026"
        page.login()
        idleUntil(1000) { runBlocking { page.sessionRepository.getSession() }?.user != null }
        assertEquals("user-1", runBlocking { page.sessionRepository.getSession() }?.user?.userNo)

        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
        activities += Robolectric.buildActivity(MainActivity::class.java).setup()
        val device = AccountSession.getInstance(app).deviceUniqueId
        idleUntil(1000) { server.state.row("devices", device)?.get("userId") != null }
        assertEquals("user-1", server.state.row("devices", device)?.get("userId"))
    }

    /** Alice's legacy home, signed in at the stand-in; [login] opens it as the login does, her token in its intent; [pushDate] as a meal's push does. */
    private fun aliceHome(login: Boolean = false, pushDate: String? = null): MainActivity {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
        val intent = Intent(app, MainActivity::class.java)
        if (login) intent.putExtra("token", com.lorrara.android.data.model.OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false))
        if (pushDate != null) intent.putExtra("is_from_push", true).putExtra("targetDate", pushDate)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activities += it }.get()
    }

    @Test
    fun theTabBarAtTheScreensFootOpensEachTabsPage() {
        val home = aliceHome()
        shadowOf(Looper.getMainLooper()).idle()
        // The bar has its size under the page, and the calendar's tab is the one selected.
        assertEquals(home.contentContainer.height, home.tabBar.bottom)
        assertEquals(home.tabBar.top, home.fragmentContainer.bottom)
        assertTrue(home.mealBar.isSelected)
        for ((tab, page) in listOf<Pair<android.view.View, () -> androidx.fragment.app.Fragment?>>(
            home.payBar to { home.orderFragment }, home.notificationBar to { home.profileFragment }, home.settingBar to { home.noticeFragment })) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tab.isSelected && !home.mealBar.isSelected && page()!!.isVisible)
        }
    }

    @Test
    fun aMealsPushOpensTheCalendarTab() {
        val home = aliceHome(pushDate = LocalDate.now().plusDays(1).toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.mealBar.isSelected && home.mealFragment!!.isVisible)
    }

    @Test
    fun aPushWithoutItsDateOrItsBodyLeavesTheHomeShown() {
        val home = aliceHome()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = activities.last() as ActivityController<*>
        // A meal's push with no date opens the calendar at today; a withdrawal's push with no body opens nothing.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("is_from_push", true))
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("type", "SpecialAccountAsyncWithdraw"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.mealBar.isSelected && home.mealFragment!!.isVisible && !home.isFinishing)
    }

    @Test
    fun theNoticesTabListsTheCompanysNoticesAndTheUsersAndATappedOneIsRead() {
        val home = aliceHome()
        // The notices of the user's companies go to the device the home registers.
        idleUntil { server.state.row("devices", AccountSession.getInstance(app).deviceUniqueId)?.get("userId") != null }
        home.notificationBar.performClick()
        val titles = { (home.profileFragment!!.notificationListAdapter.items ?: emptyList<Any>()).map { (it as NotificationModel).title } }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); titles().size == 3 }
        assertEquals(listOf("Canteen hours", "Holiday menu", "Balance topped up"), titles())
        val rows = home.profileFragment!!.notificationList
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rows.findViewHolderForAdapterPosition(2) != null }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); server.state.row("notifications", "notice-2")?.get("read") == true && titles().size == 2 }
        assertEquals(listOf("Canteen hours", "Holiday menu"), titles())
    }

    @Test
    fun theAccountTabsNameOpensTheAccountWhoseLogOutEndsTheSession() {
        val home = aliceHome()
        home.settingBar.performClick()
        val account = home.noticeFragment!!
        idleUntil { account.nameView?.text?.toString() == "Alice Chen" }
        account.nameView.performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (home.supportFragmentManager.fragments.lastOrNull() as? RealNameFragment)?.fake_logout_button?.isShown == true }
        (home.supportFragmentManager.fragments.last() as RealNameFragment).fake_logout_button.performClick()
        // The sheet asks with the account's name; its confirm logs out and opens the login home.
        ShadowDialog.getLatestDialog().findViewById<TextView>(2131362639)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, AccountSession.getInstance(app).isLoggedIn())
        assertEquals(com.lorrara.android.v4.MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Alice's meal cards page, opened from the account tab, once it has its cards (the e-card and hers). */
    private fun mealCards(): Pair<MainActivity, () -> CardPagerFragment?> {
        val home = aliceHome()
        home.settingBar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.noticeFragment!!.requireView().findViewById<android.view.View>(R.id.tv_renewItemHintView)!!.performClick()
        val pager = { home.supportFragmentManager.fragments.firstOrNull { it is CardPagerFragment } as CardPagerFragment? }
        idleUntil { draw(home); pager()?.cards?.size == 2 }
        return home to pager
    }

    /** The pages load once their enter animation, which runs as the window draws, has ended. */
    private fun draw(home: MainActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        home.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 720, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theAccountTabsMealCardsShowTheUsersCardAndUnbindIt() {
        val (_, pager) = mealCards()
        // The e-card first, then the user's bound card, whose page shows its companies and its unbind row.
        assertEquals("6200000000000001", (pager()!!.cards[1] as EntityCard).cardNumber)
        pager()!!.viewPager.currentItem = 1
        val settings = { pager()!!.childFragmentManager.fragments.firstOrNull { it is CardSettingsFragment } as CardSettingsFragment? }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); settings() != null }
        settings()!!.refresh()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); pager()!!.cards.size == 1 }
        assertEquals(null, server.state.row("mealCards", "card-1")!!["userId"])
        // Loaded again with no card left, the list offers the add card after the e-card.
        pager()!!.loadCards(false)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); pager()!!.cards.size == 2 }
        assertEquals(listOf("ELECTRIC_CARD", "ADD_CARD"), pager()!!.cards.map { it.type })
    }

    @Test
    fun theAccountTabsFaceRowsShowByTheServersFlagsAndTheFacePhotoOpensTheClosetCode() {
        val first = aliceHome(login = true)
        first.settingBar.performClick()
        // Alice's company enables face recognition, and a meal of hers waits in locker L07.
        val rows = { account: AccountFragment -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); account.logoutView.isShown && account.creditView.isShown }
        idleUntil { rows(first.noticeFragment!!) }
        // A new language relaunches the home with its login's intent (its token the session's): the tab shows its rows again.
        val home = (activities.last() as ActivityController<*>).recreate().get() as MainActivity
        val account = home.noticeFragment!!
        idleUntil { rows(account) }
        assertTrue(rows(account))
        account.creditView.performClick()
        val face = { home.supportFragmentManager.fragments.lastOrNull() as? FaceFragment }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); face()?.retakeView?.isShown == true }
        face()!!.retakeView.performClick()
        val code = { (home.supportFragmentManager.fragments.lastOrNull() as? ClosetCodeFragment)?.closetCodeView?.text?.toString() }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); code() != null }
        assertEquals("L07", code())
    }

    @Test
    fun theAccountTabsOrderRulesListEachMealPlansRule() {
        val home = aliceHome()
        home.settingBar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.noticeFragment!!.messageView.performClick()
        val rules = { (home.supportFragmentManager.fragments.lastOrNull() as? OrderRuleFragment)?.orderRules.orEmpty().map { (it as OrderRule).title + ": " + it.fetchRulesText() } }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rules().isNotEmpty() }
        assertEquals(listOf("Staff lunch: Order by 10:30", "Staff dinner: Order by 16:00"), rules())
    }

    @Test
    fun theAccountTabsFoodMapListsTheCompanysCafeteriasAndARowOpensItsMap() {
        val home = aliceHome()
        home.settingBar.performClick()
        val account = home.noticeFragment!!
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); account.statusView.isShown }
        account.statusView.performClick()
        val row = { position: Int -> (home.supportFragmentManager.fragments.lastOrNull() as? CardMapListFragment)?.cardMapList?.findViewHolderForAdapterPosition(position)?.itemView as TextView? }
        idleUntil { draw(home); row(2) != null }
        assertEquals(listOf("North Tower Cafeteria", "East Campus Cafeteria"), (1..2).map { row(it)!!.text.toString() })
        // A row's tap hands its place to the map page (the sticky MapEvent) and opens it.
        row(1)!!.performClick()
        assertEquals(CardMapActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("North Tower Cafeteria", de.greenrobot.event.EventBus.getDefault().removeStickyEvent(MapEvent::class.java)!!.map.name)
    }

    @Test
    fun theAccountTabsReminderSwitchesAreKeptAtTheServerAndShownSoAgain() {
        val home = aliceHome()
        home.settingBar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Reminder row opens the page with the device's two switches (card, meal ready), as the server keeps them.
        val page = {
            home.noticeFragment!!.requireView().findViewById<View>(R.id.signOut)!!.performClick()
            val reminder = { home.supportFragmentManager.fragments.lastOrNull() as? ReminderFragment }
            idleUntil { draw(home); reminder()?.switchB?.titleView?.text?.isNotEmpty() == true }
            listOf(reminder()!!.switchA, reminder()!!.switchB).map { it.findViewById<SwitchCompat>(R.id.switchCompat)!! }
        }
        page().forEach { it.performClick() }
        val session = AccountSession.getInstance(app)
        val kept = { key: String -> server.state.row("devices", session.deviceUniqueId)?.get(key) }
        // The meal-ready switch's answer is the reminder, which the app keeps for the device.
        idleUntil { draw(home); kept("cardReminder") == true && kept("closetReminder") == true && session.preferences.getBoolean("closetReminderEnabled", false) }
        assertTrue(session.preferences.getBoolean("closetReminderEnabled", false))
        home.onBackPressed()
        idleUntil { draw(home); home.supportFragmentManager.fragments.none { it is ReminderFragment } }
        assertEquals(listOf(true, true), page().map { it.isChecked })
    }

    @Test
    fun theMealCardsAddBindsACardByItsNumberAndThePageShowsIt() {
        val (home, pager) = mealCards()
        // The add opens the card scanner, whose manual entry opens the number page (back past both once a card is bound).
        pager()!!.rightBtn.performClick()
        val scanner = { home.supportFragmentManager.fragments.firstOrNull { it is CardScannerFragment } as CardScannerFragment? }
        idleUntil { draw(home); scanner()?.view != null }
        scanner()!!.retryButton.performClick()
        val entry = { home.supportFragmentManager.fragments.firstOrNull { it is CardNumberFragment } as CardNumberFragment? }
        idleUntil { draw(home); home.backTarget == CardNumberFragment::class.java.name }
        entry()!!.numberInput.setText("6200000004")
        entry()!!.cardIcon.performClick()
        idleUntil { draw(home); pager()!!.cards.size == 3 && entry() == null && scanner() == null }
        assertEquals("user-1", server.state.row("mealCards", "card-4")!!["userId"])
        assertEquals("6200000004", (pager()!!.cards[pager()!!.viewPager.currentItem] as EntityCard).cardNumber)
    }

    @Test
    fun theHomeKeepsTheCompanysPartnerLogoForTheNextStart() {
        aliceHome()
        val session = AccountSession.getInstance(app)
        idleUntil { session.thirdLogoUrl != null }
        assertEquals("https://cdn.example/logos/example_foods.png" to "FFF3E0", session.thirdLogoUrl to session.thirdBackgroundColor)
    }

    @Test
    fun aDaysMealsComeAtTheirTimesOfThatDay() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
        // A Wednesday's page asks for its day as CalendarDayFragment.loadData does.
        val day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).toString()
        var items: List<CalendarItem>? = null
        Di.createSuffixFlow(LorraraRequest(5), "/calendaritems/list", TokenOrCaptchaRequest(true, null, day, day, 2))
            .subscribe(io.reactivex.functions.Consumer { items = (it as CalendarItemListResponse).dateList.single().calendarItemList })
        idleUntil { items != null }
        // The order page's header and its restaurants' request read a meal's time in China time.
        assertEquals(listOf("$day 12:00", "$day 18:00"), items!!.map { it.fetchTargetTimeString() })
    }

    @Test
    fun aPressedAndTappedDishGoesIntoTheLegacyCart() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().also { activities += it }.get()
        val order = OrderModel("Staff lunch", "12:00", System.currentTimeMillis(), "plan-lunch", null, "client-1")
        val list = FrameLayout(activity)
        // The menu page's popup over its list, which the press shows.
        val popup = DishPressedView(activity).also { FrameLayout(activity).addView(it) }
        val adapter = DishAdapter(activity, popup, order, Corp()).apply {
            enabledOnly = true
            items = listOf(RestaurantDish().apply { id = 6; name = "Wonton soup"; priceInCent = 1600 }, RestaurantDish().apply { id = 5; name = "Beef noodles"; priceInCent = 1800 })
        }
        val row = adapter.getView(0, null, list)
        // The press shows the dish's popup from the row's title and subtitle.
        row.isPressed = true
        row.performClick()
        assertEquals(1, CartOperator.getInstance().getDishCount(order, adapter.getItem(0) as RestaurantDish))
        // A click that comes without a press (as a keyboard's does) adds its own row's dish, not the one tapped before.
        adapter.getView(1, null, list).performClick()
        assertEquals(1, CartOperator.getInstance().getDishCount(order, adapter.getItem(1) as RestaurantDish))
    }

    @Test
    fun aCartRowShowsItsPriceAgainOnceEditingEnds() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().also { activities += it }.get()
        val row = activity.layoutInflater.inflate(R.layout.cart_dish_item, FrameLayout(activity), false) as CartDishItemView
        val price = row.findViewById<View>(R.id.tvPrice)!!
        // The cart's edit button turns editing on, then off: the row slides into each state.
        row.setEditableAnimation(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0f, price.alpha)
        row.setEditableAnimation(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1f, price.alpha)
    }

    @Test
    fun aClearedCartIsNotRestoredAtTheNextStart() {
        val order = OrderModel("Staff lunch", "12:00", System.currentTimeMillis(), "plan-lunch", null, "client-1")
        // The only cart: another test's may still be in the shared cart.
        CartOperator.getInstance().counter.clear()
        CartOperator.getInstance().addDish(order, RestaurantDish().apply { id = 6; name = "Wonton soup"; priceInCent = 1600 }, 1)
        CartOperator.getInstance().save()
        CartOperator.getInstance().clear(order)
        CartOperator.getInstance().save()
        // The next start restores the carts from this entry.
        assertEquals("", app.getSharedPreferences("db_preference_cart", 0).getString("cart_json", ""))
    }

    /** The legacy home's cart fragment for a lunch from tomorrow (Monday to Saturday, its ordering not over) with [soups] Wonton soups. */
    private fun lunchCart(soups: Int): Triple<LegacyPage, CartFragment, OrderModel> {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        AccountSession.getInstance(app).saveToken(OAuthToken().apply {
            accessToken = tokens["accessToken"] as String; tokenType = "Bearer"; refreshToken = tokens["refreshToken"] as String; expiresIn = 7200
        }, true)
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        val order = OrderModel("Staff lunch", "12:00", day.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli(), "plan-lunch", null, "client-1")
        CartOperator.getInstance().addDish(order, RestaurantDish().apply { id = 6; name = "Wonton soup"; priceInCent = 1600; restaurantUniqueId = "restaurant-2" }, soups)
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().also { activities += it }.get()
        val cart = CartFragment.newInstance(order, Corp().apply { namespace = "client-1" }, false, emptyList<Any>())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        // The cart bar's confirm opens the company's places; the panel's confirm sends the order.
        cart.actionBtn.performClick()
        idleUntil { cart.addressDialog?.isShowing == true }
        return Triple(activity, cart, order)
    }

    @Test
    fun theCartsCheckoutIsRefusedPastADishsPerOrderLimit() {
        val (_, cart, order) = lunchCart(3)
        val orders = server.state.table("userOrders").size
        cart.addressDialog!!.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("At most 2 of Wonton soup in one order", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_halfpage_text)!!.text.toString())
        assertEquals(orders, server.state.table("userOrders").size)
        CartOperator.getInstance().clear(order)
    }

    @Test
    fun theCartsOrderOpensItsPageWhoseCashierPaysItFromTheBalance() {
        val (activity, cart, order) = lunchCart(2)
        cart.addressDialog!!.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().also { activities += it }.get()
        // The new order waits for its payment (Pending): its page opens the cashier's pay step, whose Pay pays it from the balance.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); detail.findViewById<View>(R.id.pay_button)?.isShown == true }
        detail.findViewById<View>(R.id.pay_button)!!.performClick()
        val dishes = detail.findViewById<RecyclerView>(R.id.id_7f0a0373)!!
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); dishes.findViewHolderForAdapterPosition(1) != null }
        val dish = dishes.findViewHolderForAdapterPosition(1)!!.itemView as DarkOrderDishItemView
        assertEquals("Wonton soup" to "32.0", dish.titleView.text.toString() to dish.priceView.text.toString())
        assertEquals(15800L - 3200L, (server.state.table("balances").first { it["userId"] == "user-1" }["amount"] as Number).toLong())
        CartOperator.getInstance().clear(order)
    }
}
