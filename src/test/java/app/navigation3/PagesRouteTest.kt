/*
 * Robolectric tests that start MainActivity, log the session in and compose a NavHost with an
 * empty start page plus the main graph, then navigate to a page and check what it shows and where
 * its taps lead. Each page that queries the server gets its view model created ahead of time in
 * the current back stack entry, with a GraphQL client from fakeGraphql whose JSON answer is chosen
 * from the request body and whose sent list the test reads back. Screens are read through the
 * semantics tree: texts are collected under the content root, and clicks and text input invoke
 * semantics actions directly. After each test the activity is closed, Koin stopped and the session
 * logged out, so the next test logs in afresh.
 */
package app.navigation3

import app.testing.TestMyApplication
import about.AboutViewModel
import app.testing.idleWhile
import api.input.PlatformType
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.semantics.SemanticsProperties
import app.auth4.SessionManager
import app.checkout.ui.NotificationRepository
import app.checkout.ui.NotificationViewModel
import app.ui.navigation.CardManagerViewModel
import app.event.LoginViewModel
import app.repo.GraphqlRequests
import app.ui6.logLinkClick
import app.webchat.WebPageViewModel
import app.order.ApolloClientHolder
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order.model.SerializableSorryTipsData
import app.settings.TextUtils2
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import card.add.AddCardPresenter
import com.lorrara.android.R
import com.lorrara.android.v4.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The about page and its regulation page, the language, notice, client manager's code, sorry tips, meal card, face recognition and web pages
// through the home graph's routes: each route shows its
// page, built from the tree's parts, with what its view model's server or the opening page hands it.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class PagesRouteTest {
    /**
     * Looked up anew on every read from the Robolectric application; home() logs this session in
     * and logout() logs it out again.
     */
    private val session get() = SessionManager.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Built and set up on first use, which is home()'s call to setContent, so each test gets its
     * own MainActivity; logout() closes it.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()
    /**
     * Assigned only inside the composition in home(); reading it earlier throws, which home()
     * waits out before returning.
     */
    private lateinit var nav: NavHostController

    @Before fun compose() = resetComposeDispatcher()
    /**
     * The activity is closed and pending main-looper work run first, then Koin is stopped; last,
     * the logout is awaited and the session updated with "logout", so the next test's home()
     * starts from a logged-out session.
     */
    @After fun logout() { controller.close(); ShadowLooper.idleMainLooper(); stopKoin(); idleWhile { session.awaitLogout(); session.update("logout") } }

    /**
     * Logs in with a LOG_IN account and composes a NavHost whose start page is empty, followed by
     * the main graph and any extra destinations a test adds, as the sorry-tips test does with
     * addGiftRoute.
     */
    private fun home(extra: androidx.navigation.NavGraphBuilder.() -> Unit = {}) {
        idleWhile { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") { composable("start") {}; addMainNavGraph(noTransitions, nav, false); extra() }
        }
        // runCatching turns the lateinit's uninitialized-access exception into a failure, so this
        // idles until the composition has assigned nav.
        idleUntil { runCatching { nav }.isSuccess }
    }

    private fun shown() = texts(contentRoot(activity))
    /**
     * Each check advances the main looper by 20 ms so timed work such as loading can progress; the
     * final assertion prints every shown text if the wait ends without the text appearing.
     */
    private fun waitFor(text: String) {
        idleUntil { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); text in shown() }
        assertTrue(shown().toString(), text in shown())
    }
    /**
     * Depth first with children tried before their parent, so the deepest node that has the action
     * and holds the text among its texts wins; no match fails on the !!. The default action is
     * OnClick.
     */
    private fun node(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*> = SemanticsActions.OnClick): SemanticsNode {
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { action in it.config && text in texts(it) }
        return find(contentRoot(activity))!!
    }
    /**
     * Invokes the node's OnClick lambda directly, without touch events.
     */
    private fun click(text: String) { node(text).config[SemanticsActions.OnClick].action!!.invoke() }
    /**
     * The same deepest-first search, for the first node carrying a ToggleableState; null while
     * none is composed, which the switch tests wait on.
     */
    private fun switch(n: SemanticsNode = contentRoot(activity)): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::switch) ?: n.takeIf { SemanticsProperties.ToggleableState in it.config }

    @Test
    fun aboutShowsTheServersRegulationsAfterARetry() {
        home()
        nav.navigate(AboutApp.INSTANCE.build(emptyMap(), emptyMap()))
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) {
            // The block runs after the request is added to sent, so the first request gets the
            // error and every later one the regulations.
            if (sent.size == 1) """{"errors":[{"message":"About is down"}],"data":null}"""
            else """{"data":{"aboutUsUIV1":{"copyrightText":"(c) Lorrara","regulations":[""" +
                """{"items":[],"name":"Privacy policy","type":"PRIVACY","urlInfo":{"displayUrl":"https://about.example/p","downloadUrl":null}},""" +
                """{"items":[],"name":"User agreement","type":"AGREEMENT","urlInfo":null}]}}}"""
        }
        // Creates the page's AboutViewModel in the current entry's store ahead of the page, so a
        // later lookup of that class in this entry returns this instance with the test's client.
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory { initializer { AboutViewModel(ApolloClientHolder(apollo, 0)) } })[AboutViewModel::class.java]
        // The failed load offers a retry; the retry asks again and shows the regulations.
        val retry = activity.getString(2131953048)
        waitFor(retry)
        click(retry)
        waitFor("(c) Lorrara")
        assertTrue(shown().containsAll(listOf("Privacy policy", "User agreement")))
        // Exactly two queries: the failed first load and the retry.
        assertEquals(2, sent.count { "AboutUsUIV1" in it })
    }

    @Test
    fun aRegulationWithItemsOpensItsPageWhoseRowsOpenTheirLinks() {
        home()
        nav.navigate(AboutApp.INSTANCE.build(emptyMap(), emptyMap()))
        val apollo = fakeGraphql {
            """{"data":{"aboutUsUIV1":{"copyrightText":"(c) Lorrara","regulations":[{"items":[""" +
                """{"name":"Food safety rules","urlInfo":{"displayUrl":"https://about.example/food","downloadUrl":null}},""" +
                """{"name":"Dining hall rules","urlInfo":{"displayUrl":"https://about.example/hall","downloadUrl":null}}],""" +
                """"name":"Canteen regulations","type":"REGULATION","urlInfo":null}]}}}"""
        }
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory { initializer { AboutViewModel(ApolloClientHolder(apollo, 0)) } })[AboutViewModel::class.java]
        waitFor("Canteen regulations")
        click("Canteen regulations")
        waitFor("Dining hall rules")
        // The regulation with items opened the AboutRegulation destination, whose rows are that
        // regulation's items.
        assertEquals(routeOf(AboutRegulation.INSTANCE), nav.currentDestination?.route)
        click("Dining hall rules")
        idleUntil { nav.currentDestination?.route != routeOf(AboutRegulation.INSTANCE) }
        // The row navigated to a destination whose url argument is the row's displayUrl.
        assertEquals("https://about.example/hall", nav.currentBackStackEntry?.arguments?.getString("url"))
        // The web page itself is left at once: its loading animates for as long as the page loads.
        nav.popBackStack()
    }

    @Test
    fun theLanguagePagesLastRowOpensTheAboutPage() {
        home()
        nav.navigate(LanguageSwitchPage.page.build(emptyMap(), emptyMap()))
        // The row's label is read from resources by id; the tap leaves the route on AboutApp.
        waitFor(activity.getString(2131951909))
        click(activity.getString(2131951909))
        assertEquals(routeOf(AboutApp.INSTANCE), nav.currentDestination?.route)
        // The about page itself is not composed here: its loading animates for as long as its query runs.
        nav.popBackStack()
    }

    @Test
    fun notificationDetailShowsTheNoticeTheListHandsOn() {
        home()
        // The content goes into the route URL-encoded and the page shows it decoded, slash
        // included.
        nav.navigate(NotificationDetail.INSTANCE.build(mapOf("notification_type" to PlatformType.Platform, "title" to "Lunch is ready",
            "dynamic_text" to "null", "content" to TextUtils2.urlEncode("Pick it up at counter 3/4"), "time" to "12:05"), emptyMap()))
        waitFor("Pick it up at counter 3/4")
        assertTrue(shown().containsAll(listOf("Lunch is ready", "12:05")))
        // A field the notice lacks ("null" in the route) shows nothing.
        assertFalse("null" in shown())
    }

    @Test
    fun showWecomShowsTheClientManagersCode() {
        home()
        // The code's URL travels URL-encoded in the route; the page shows it decoded as text.
        nav.navigate(ShowWecom.INSTANCE.build(mapOf("clientId" to "c1", "workWechatUrl" to TextUtils2.urlEncode("https://work.example/qr?c=1")), emptyMap()))
        waitFor("https://work.example/qr?c=1")
    }

    @Test
    fun sorryTipsShowsTheMessageAndLeavesThroughTheHost() {
        var left = 0
        // The extra destination is the gift route, whose leave callback counts in left; a tap on
        // OK must call it exactly once.
        home { addGiftRoute(nav) { left++ } }
        // Navigates by the SerializableSorryTipsData object itself rather than by a built route
        // string.
        nav.navigate(SerializableSorryTipsData("The gift was taken", true))
        waitFor("The gift was taken")
        assertTrue(activity.getString(R.string.please_login_first) in shown())
        click(activity.getString(R.string.ok))
        assertEquals(1, left)
    }

    @Test
    fun addMealCardLooksTheCardUpAndOpensItsNumberPage() {
        home()
        nav.navigate(AddMealCardPage.page.build(emptyMap(), emptyMap()))
        val sent = ArrayList<String>()
        // Every request gets the card-info answer; sent shows whether a lookup was sent and with
        // what number.
        val apollo = fakeGraphql(sent) {
            """{"data":{"cardInfo":{"backImg":"","coverImg":"","customSvg":"PHN2Zy8+","layout":"CARD_INFO_LAYOUT_HORIZONTAL"}}}"""
        }
        // AddCardPresenter is created in the entry's store ahead of the page, with the test's
        // session and client.
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory {
            initializer { AddCardPresenter(session, ApolloClientHolder(apollo, 0)) }
        })[AddCardPresenter::class.java]
        val add = activity.getString(R.string.card_add)
        // Waits until the page's card_add text shows, so the page is composed before its confirm
        // is tapped.
        idleUntil { add in shown() }
        // An empty number asks for nothing; a typed one is looked up.
        val confirm = activity.getString(R.string.confirm)
        click(confirm)
        ShadowLooper.idleMainLooper()
        // Nothing was sent for the empty number.
        assertTrue(sent.isEmpty())
        // Sets "12345678" into the first text field found depth first; any() stops at the first
        // child that took the text, so a parent is only filled when none of its children could be.
        fun setText(n: SemanticsNode): Boolean = n.children.any(::setText) ||
            (SemanticsActions.SetText in n.config).also { if (it) n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12345678")) }
        setText(contentRoot(activity))
        ShadowLooper.idleMainLooper()
        click(confirm)
        idleUntil { sent.isNotEmpty() }
        // The page keeps the card's art and opens the number page 1.6 s later.
        idleUntil(400) { nav.currentBackStackEntry?.destination?.route.orEmpty().startsWith("me/cardNumber") }
        // Exactly one lookup was sent, carrying the typed number.
        assertTrue(sent.single(), "12345678" in sent.single())
        assertEquals("me/cardNumber", nav.currentBackStackEntry?.destination?.route?.substringBefore("/{"))
        assertEquals("12345678", nav.currentBackStackEntry?.arguments?.getString("card_number"))
    }

    @Test
    fun aLinkOpensTheWebPageOnItsUrl() {
        home()
        // logLinkClick navigates the host to the web page for the link's url.
        nav.logLinkClick("https://app.example/terms", "Terms")
        // The page itself is not composed here: its loading bar animates for as long as the page loads.
        val entry = nav.currentBackStackEntry!!
        assertEquals("webview", entry.destination.route?.substringBefore("/"))
        // A WebPageViewModel built on the entry's SavedStateHandle reads back the url the route
        // carries.
        assertEquals("https://app.example/terms", WebPageViewModel(entry.savedStateHandle).url)
        nav.popBackStack()
    }

    @Test
    fun notificationListMarksTheTappedNoticeReadAndOpensIt() {
        home()
        nav.navigateTo(Notification2.INSTANCE)
        val sent = ArrayList<String>()
        // The list query answers with n1 unread and n2 read; every other request, such as the
        // mark-read, gets success.
        val apollo = fakeGraphql(sent) { body ->
            if ("NotificationListV1" in body) """{"data":{"notificationListV1":[""" +
                """{"actionType":"Unknown","content":"Holiday menu this week","createTime":"1765762200000","extra":{"orderAftersaleInfo":null,"orderInfo":null},""" +
                """"id":"n1","isRead":false,"startTime":"","subTitle":"","title":"Holiday menu","type":"Platform"},""" +
                """{"actionType":"Unknown","content":"Balance topped up","createTime":"1764550800000","extra":{"orderAftersaleInfo":null,"orderInfo":null},""" +
                """"id":"n2","isRead":true,"startTime":"","subTitle":"","title":"Top-up","type":"Client"}]}}"""
            else """{"data":{"notificationMarkReadV1":{"success":true}}}"""
        }
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory { initializer { NotificationViewModel(NotificationRepository(apollo)) } })[NotificationViewModel::class.java]
        waitFor("Holiday menu")
        assertTrue("Top-up" in shown())
        click("Holiday menu")
        // Both must happen: the mark-read request is sent and the detail destination is opened.
        idleUntil { sent.any { "NotificationMarkReadV1" in it } && nav.currentBackStackEntry?.destination?.route.orEmpty().startsWith("me/notificationDetail") }
        // The mark-read names only the tapped notice, n1.
        assertTrue(sent.last(), sent.any { "NotificationMarkReadV1" in it && """"ids":["n1"]""" in it })
        // The detail page shows the tapped notice's content.
        waitFor("Holiday menu this week")
    }

    @Test
    fun notificationListDeletesTheNoticeSwipedLeft() {
        home()
        nav.navigateTo(Notification2.INSTANCE)
        val sent = ArrayList<String>()
        val notice = """{"actionType":"Unknown","content":"%s","createTime":"1765762200000","extra":{"orderAftersaleInfo":null,"orderInfo":null},""" +
            """"id":"%s","isRead":true,"startTime":"","subTitle":"","title":"%s","type":"Platform"}"""
        // The list answer drops n1 once any DeleteNotificationV1 has been sent, so the reload
        // after the delete holds only n2.
        val apollo = fakeGraphql(sent) { body ->
            if ("DeleteNotificationV1" in body) """{"data":{"deleteNotificationV1":{"success":true}}}"""
            else """{"data":{"notificationListV1":[""" + listOfNotNull(notice.format("Holiday menu this week", "n1", "Holiday menu")
                .takeIf { sent.none { "DeleteNotificationV1" in it } }, notice.format("Balance topped up", "n2", "Top-up")).joinToString(",") + "]}}"
        }
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory { initializer { NotificationViewModel(NotificationRepository(apollo)) } })[NotificationViewModel::class.java]
        waitFor("Holiday menu")
        // A finger's left swipe over the notice's row deletes it on the server; the list loads again without it.
        val at = node("Holiday menu").boundsInWindow.center
        val time = android.os.SystemClock.uptimeMillis()
        // Twelve touch events 20 ms apart: a down at the row's centre, ten moves and an up. The x
        // of step s is x − 0.9·x·min(s,10)/10, so for a centre at x = 180 step 5 is at 99, step 10
        // at 18, and the up stays at 18.
        for (step in 0..11) {
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 11 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(time, time + step * 20L, action, at.x - at.x * 0.9f * step.coerceAtMost(10) / 10, at.y, 0)
            // Events go through the window's decor view as real touches would; each is recycled
            // once dispatched, and the looper is advanced 20 ms so the swipe animates.
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        idleUntil { "Holiday menu" !in shown() }
        // Exactly one delete was sent, for n1.
        assertTrue(sent.toString(), """"input":{"id":"n1"}""" in sent.single { "DeleteNotificationV1" in it })
        waitFor("Top-up")
    }

    @Test
    fun cardManagerShowsTheServersCardsAndReportsOneLost() {
        home()
        nav.navigateTo(CardManagerPage.route)
        val sent = ArrayList<String>()
        // The card list answers with one opened card; any other request, here the UpdateCard, gets
        // success.
        val apollo = fakeGraphql(sent) { body ->
            if ("CardList" in body) """{"data":{"cardList":{"cardViews":[{"cardInfo":null,"id":"card-1","idCard":null,"insideNo":"Staff meal card",""" +
                """"outsideNo":"6200000000000001","status":"CARD_STATUS_OPENED"}]}}}"""
            else """{"data":{"updateCard":{"success":true}}}"""
        }
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory {
            initializer { CardManagerViewModel(SavedStateHandle(), NotificationRepository(apollo)) }
        })[CardManagerViewModel::class.java]
        // The card's switch showing means the list has loaded.
        idleUntil { switch() != null }
        // Collects content descriptions rather than texts, since the card number is read from
        // those.
        fun shownCard(n: SemanticsNode): List<String> = n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + n.children.flatMap(::shownCard)
        assertTrue(shownCard(contentRoot(activity)).toString(), "6200000000000001" in shownCard(contentRoot(activity)))
        // The switch off reports the card lost: it closes the card on the server.
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { sent.any { "UpdateCard" in it } }
        // The last request closes card-1, naming the card type and the CLOSED status.
        assertTrue(sent.last(), """"input":{"cardId":"card-1","cardType":"LORRARA_PHYSICAL_CARD","status":"CARD_STATUS_CLOSED"}""" in sent.last())
    }

    @Test
    fun faceRecognitionSwitchFollowsTheServer() {
        home()
        nav.navigateTo(FaceRecognitionPage.page)
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) { body ->
            if ("UserFaceConfigV1" in body && "Update" !in body) """{"data":{"userFaceConfigV1":{"isEnable":false,"isHasFace":true}}}"""
            else """{"data":{"updateUserFaceConfigV1":{"success":true}}}"""
        }
        // LoginViewModel, over a GraphqlRequests with the test's client, is created in the entry's
        // store ahead of the page.
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory { initializer { LoginViewModel(GraphqlRequests(apollo, 0)) } })[LoginViewModel::class.java]
        idleUntil { switch() != null }
        // The switch first reads off, matching the server's isEnable false.
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, switch()!!.config[SemanticsProperties.ToggleableState])
        // The switch turned on asks the server, and reads on once it agrees.
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { switch()?.config?.get(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On }
        // The last request is the update turning the face config on.
        assertTrue(sent.last(), "UpdateUserFaceConfigV1" in sent.last() && """"input":{"isEnable":true}""" in sent.last())
        assertEquals(androidx.compose.ui.state.ToggleableState.On, switch()!!.config[SemanticsProperties.ToggleableState])
    }
}
