package app.meal

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import api.input.ListType
import app.order.model.HomeStatusBar
import androidx.lifecycle.viewModelScope
import app.auth3.GoGo
import app.auth3.HomeViewModel
import app.auth3.VerifyCodeEvent
import app.auth4.LoadedResultState
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.settings.AccountAction
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.calendar.DayMealsSection
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.testing.idleWhile
import app.ui4.saveProxy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in: after the seed's Alice logs in with the code the server sent, the meal tab's
// view model (from the DI graph) loads the calendar and each day's meal cards: the seed's plans open on that day, their
// takeaway plans, orderable where a restaurant serves the meal, a card showing its takeaway row. And
// a user of no company gets the day's status bars, today's survey among them.
@RunWith(RobolectricTestRunner::class)
class MealHomeStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val printed = ByteArrayOutputStream()
    private val stdout = System.out
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    // The login's session writes run in its view models' scope, on the main thread: the clean-up's log out waits for them
    // while the main looper runs, so none is left for a later test's store to wait on.
    @After fun stop() { System.setOut(stdout); idleWhile { AuthManager(SessionManager.getInstance(app), app).logout() }; saveProxy(app, null); server.shutdown() }

    private fun <T> viewModel(index: Int, handle: SavedStateHandle = SavedStateHandle()): T =
        SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, handle), index).get()

    private fun logIn(phone: String) {
        saveProxy(app, "localhost:${server.start()}")
        System.setOut(PrintStream(printed, true))
        val code = viewModel<HomeViewModel>(77, SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to phone)))
        val effects = ArrayList<Any>()
        code.viewModelScope.launch { code.eventFlow.collect { effects += it } }
        code.resendCode()
        val sent = Regex("STANDIN CODE $phone (\\d+)")
        idleUntil(500) { sent.containsMatchIn(printed.toString()) }
        code.handleEvent(VerifyCodeEvent(sent.find(printed.toString())!!.groupValues[1]))
        idleUntil(500) { GoGo in effects }
        assertTrue("no login: $effects", GoGo in effects)
        // As the code page does on GoGo (the root host then starts the home graph).
        runBlocking { code.authManager.saveLoginStage("login") }
    }

    @Test
    fun afterALoginTheMealTabShowsTheSeedsMealsOfEachDay() {
        logIn("13800000001")
        val calendar = viewModel<CalendarViewModel>(53)
        idleUntil(800) { calendar.state.value.let { it is MealState && it.uiState is LoadedResultState } }
        // The days the calendar lets the user order for (the pages after them stand empty).
        val last = calendar.repository.getCalendarState()!!.let { it.startDay.plusDays(it.lastAvailableIndex.toLong()) }
        // The cards' pager has a page for each day of the week strip, to the end of the last orderable day's week.
        assertEquals(calendar.repository.getMealPlanState().mealPlanList.size, calendar.pageCount())
        val days = calendar.repository.getMealPlanState().mealPlanList.filter { !LocalDate.parse(it.date).isAfter(last) }
        assertTrue("no meal cards", days.any { it.mealCardList.isNotEmpty() })
        val plans = server.state.table("mealPlans")
        for (day in days) {
            val weekday = LocalDate.parse(day.date).dayOfWeek.name
            val open = plans.filter { (it["days"] as List<*>).contains(weekday) }.map { it["mealType"] }
            assertEquals(day.date, open, day.mealCardList.map { it.mealType.rawValue })
            // A card is orderable when a restaurant serves its meal that day (not past), and the seed's plans are takeaway ones.
            for (card in day.mealCardList) {
                val served = !LocalDate.parse(day.date).isBefore(LocalDate.now()) && server.state.table("restaurants").any { restaurant ->
                    (restaurant["menus"] as List<*>).any { (it as Map<*, *>)["mealType"] == card.mealType.rawValue && weekday in (it["days"] as List<*>) }
                }
                assertEquals(day.date, served, card.isRestaurantAvailable)
                assertEquals(card.mealPlanList, card.takeawayMealPlanList)
            }
        }
        // An orderable card with no orders yet shows its takeaway row: Takeaway, and Order by with no time after it, as the
        // app's time pattern (PaymentHelper.formatTime) is empty.
        val card = days.flatMap { it.mealCardList }.first { card -> card.isRestaurantAvailable && card.takeawayMealPlanList.all { it.takeawayOrderList.isEmpty() } }
        resetComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DayMealsSection(card, card.index, Modifier, {}, currentComposer, 0) }
        idleUntil { texts(contentRoot(activity)).size > 1 }
        assertEquals(listOf("Takeaway", "Order by "), texts(contentRoot(activity)).drop(1))
    }

    @Test
    fun aUserOnlyLoginKeepsTheDaysStatusBarsWithTheSurveyToAnswer() {
        // A new number registers a user of no company: the meal tab's days come with their status bars (AppHomeUIV1).
        logIn("13800000009")
        val calendar = viewModel<CalendarViewModel>(53)
        idleUntil(800) { (calendar.repository.getMealPlan().statusBarMap as Map<*, *>).isNotEmpty() }
        val today = (calendar.repository.getMealPlan().statusBarMap as Map<*, *>)[LocalDate.now().toString()] as List<*>
        assertEquals(listOf(ListType.Survey to "survey-1"), today.map { (it as HomeStatusBar).type to it.extra.surveyId })
    }
}
