package app.mealplan

import androidx.lifecycle.viewModelScope
import app.testing.idleWhile
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.checkout3.FillOrderState
import app.checkout3.OrderConfirmViewModel
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.order3.CartListV1
import app.order.model.sumSelectedPrice
import app.settings.MenuTab
import app.settings.OrderAction
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in through the developer page's proxy, signed in as the seed's Alice: the
// meal plan page's view model (from the DI graph, on a cafeteria plan's route) puts the menu's dishes in the server's
// cart (a dish with the option chosen in its sheet), changes and deletes its lines and gives a line's dish a remark;
// the page's first loads go with the plan's cart; the cart's check-out opens the fill-order page, whose view model
// makes the cart an order.
@RunWith(RobolectricTestRunner::class)
class CartStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /** The plan's page on a weekday from tomorrow (the seed's restaurants serve lunch on weekdays; today's ordering may be over), Green Bowl's menu loaded. */
    private val nav = mainGraphHost()

    private fun planPage(): MenuViewModel {
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }
        nav.openMealPlanDetail("plan-lunch", "plan-lunch", "Staff lunch", day.toString(), OrderAction.MealPlan, null)
        val viewModel = SwitchingProvider<MenuViewModel>(component, ActivityRetainedComponentImpl(component, nav.currentPageState()), 52).get()
        viewModel.restaurantId = "restaurant-1"
        return viewModel
    }

    private fun cart(viewModel: MenuViewModel) = ((viewModel.uiState.value.cartListUIState as LoadedResultState).data as CartListV1).cartDetail.items!!

    private fun serverCart() = server.state.table("cartItems").filter { it["userId"] == "user-1" }.map { it["dishId"] to it["count"] }

    @Test
    fun dishesGoIntoTheServersCartAndItsLinesChange() {
        val viewModel = planPage()
        val menu = runBlocking { viewModel.fetchMenu(); viewModel.fetchMenuDetail()!! }
        val section = menu.sections.first()
        fun add(name: String) = runBlocking { viewModel.addDish(menu, section, 0, section.products.first { it.name == name }) }
        assertEquals(null, add("Chicken rice bowl"))
        assertEquals(null, add("Chicken rice bowl"))
        assertEquals(null, add("Garden salad"))
        assertEquals(null, add("Garden salad"))
        assertEquals("At most 2 of Garden salad in one order", add("Garden salad"))
        assertEquals(listOf("dish-1" to 2, "dish-2" to 2), serverCart())
        assertEquals(listOf("Chicken rice bowl" to 2, "Garden salad" to 2), cart(viewModel).map { it.productName to it.count })

        val (bowl, salad) = cart(viewModel)
        runBlocking { viewModel.setLineCount(bowl.cartItemNo, 1); viewModel.setLineCount(salad.cartItemNo, 0) }
        assertEquals(listOf("dish-1" to 1), serverCart())
        assertEquals(listOf("Chicken rice bowl" to 1), cart(viewModel).map { it.productName to it.count })
    }

    @Test
    fun aPlansPageFirstAsksWithItsOwnCartAndForNoMenu() {
        // Its cart selection and list go as the plan's cart (not cafeteria "0"), and no menu before a restaurant is picked.
        val printed = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(printed, true))
        try {
            planPage()
            idleUntil(500) { "GRAPHQL UpdateCartItemsSelectedStateV1" in printed.toString() }
        } finally { System.setErr(stderr) }
        val requests = printed.toString().lines().filter { "GRAPHQL" in it }
        assertTrue(requests.toString(), requests.any { "UpdateCartItemsSelectedStateV1" in it && "\"cafeteriaId\":\"plan-lunch\"" in it })
        assertEquals(emptyList<String>(), requests.filter { "RestaurantWithMenuCalendarUIV1" in it || "\"cafeteriaId\":\"0\"" in it })
    }

    @Test
    fun theOptionChosenInTheDishSheetIsTheServersLinesAndPriced() {
        val viewModel = planPage()
        val menu = runBlocking { viewModel.fetchMenu(); viewModel.fetchMenuDetail()!! }
        val section = menu.sections.first()
        // The dish tapped (ComposeLambda 6's pick: its default, Regular, chosen), then Large (+3.00) in its sheet, whose
        // price adds it (an attribute group's option).
        val bowl = section.products.first { it.name == "Chicken rice bowl" }.toCartProduct(menu, section, 0)
        viewModel.addProductToCart(bowl, MenuTab.Menu, null)
        val group = bowl.specGroupList.single()
        viewModel.updateSpecItem(group, group.itemList.first { it.name == "Large" }, true, 1)
        assertEquals(300L, bowl.sumSelectedPrice(viewModel.selectedSpecItems))
        assertEquals(null, runBlocking { viewModel.addPickedDish(bowl) })
        assertEquals(listOf(listOf("spec-1-l")), server.state.table("cartItems").filter { it["userId"] == "user-1" }.map { it["options"] })
        assertEquals(listOf("2500"), cart(viewModel).map { it.actualTotalPrice })
    }

    @Test
    fun aLinesRemarkFromTheRemarkSheetIsTheServersAndRemembered() {
        val viewModel = planPage()
        // The page's first loads (the cart reset to the plan's cafeteria, its cart list) settle: of the view model's
        // coroutines, only its event collector is left.
        idleUntil { viewModel.viewModelScope.coroutineContext.job.children.count() == 1 }
        val menu = runBlocking { viewModel.fetchMenu(); viewModel.fetchMenuDetail()!! }
        val section = menu.sections.first()
        fun add() = runBlocking { viewModel.addDish(menu, section, 0, section.products.first { it.name == "Tofu curry" }) }
        fun serverRemarks() = server.state.table("cartItems").filter { it["userId"] == "user-1" }.map { it["remark"] }
        add()
        // The remark sheet's confirm (ComposeLambda kind 9) as the page reads it back: the event with the line's old and new remark.
        viewModel.cartItemNo.value = cart(viewModel).single().cartItemNo
        viewModel.sendEvent(RememberRemarkEvent(true, "", "No coriander"))
        idleUntil(500) { cart(viewModel).single().remark == "No coriander" }
        assertEquals(listOf("No coriander"), serverRemarks())
        // Remembered: the dish's next line has it too.
        runBlocking { viewModel.setLineCount(cart(viewModel).single().cartItemNo, 0) }
        add()
        assertEquals(listOf("No coriander"), serverRemarks())
    }

    @Test
    fun theFillOrderPageMakesTheCartAnOrder() {
        val viewModel = planPage()
        val menu = runBlocking { viewModel.fetchMenu(); viewModel.fetchMenuDetail()!! }
        val section = menu.sections.first()
        runBlocking { for (name in listOf("Tofu curry", "Garden salad")) viewModel.addDish(menu, section, 0, section.products.first { it.name == name }) }

        nav.openFillOrder((viewModel.uiState.value.cartListUIState as LoadedResultState).data as CartListV1)
        val confirm = SwitchingProvider<OrderConfirmViewModel>(component, ActivityRetainedComponentImpl(component, nav.currentPageState()), 33).get()
        idleUntil(500) { (confirm.uiState.value as FillOrderState).fillOrder is LoadedResultState }
        val seeded = server.state.table("userOrders").size
        confirm.onAddOrder()
        idleUntil(500) { server.state.table("userOrders").size > seeded }
        val order = server.state.table("userOrders").drop(seeded).single()
        assertEquals(listOf("dish-3" to 1, "dish-2" to 1), (order["items"] as List<*>).map { (it as Map<*, *>)["dishId"] to it["count"] })
        assertEquals(emptyList<Any>(), serverCart())
    }
}
