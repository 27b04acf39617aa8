package app.closet.web

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import api.input.OrderType
import app.bill.convert.ClosetDishConverter
import app.di.ApplicationComponent
import app.navigation2.AuthorizedApiFactory
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui5.getGroupMealOrder
import com.lorrara.android.common.beans.Closet
import com.lorrara.android.common.beans.ClosetOrderModelForCloset
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.order.OrderDetailActivity
import components.ComponentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The smart locker (me/closet): the closet panel ([ClosetFragment], whose base needs a BaseActivity host: the order page
 * that shows it, OrderDetailActivity) for the user's order waiting in a locker. The user's takeaway orders (the orders
 * list's first page) are looked up in the order service (`group-meals/v1/order/`) until one has dishes in a closet; its
 * panel's arguments are built as the closet order page builds them (OrderDetailFragment2's closet dishes, ActionDispatcher
 * 12). With none, the page says so.
 */
@Composable
fun ClosetPage(onBack: () -> Unit) {
    val context = LocalContext.current
    var empty by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val component = (context.applicationContext as ComponentOwner).component() as ApplicationComponent
        val orders = AuthorizedApiFactory(component.provideApolloClientProvider.get())
        val result = withContext(Dispatchers.IO) { runCatching { lockerOrderIntent(context, orders) } }
        val intent = result.getOrNull()
        if (result.isFailure) failed = true else if (intent == null) empty = true else { context.startActivity(intent); onBack() }
    }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = onBack)
        if (empty) Text("No order is waiting in a locker", Modifier.padding(16.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
        if (failed) Text("Your orders could not be loaded", Modifier.padding(16.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
    }
}

/** The closet panel's intent for the user's first takeaway order ([orders]' first page) with dishes in a closet; null when there is none. */
fun lockerOrderIntent(context: Context, orders: AuthorizedApiFactory): Intent? {
    val takeaway = kotlinx.coroutines.runBlocking { orders.fetchOrders(null, 20) }.list.filter { it.orderType == OrderType.Takeaway }
    for (listed in takeaway) {
        val order = getGroupMealOrder(listed.orderNo, false).blockingGet().data ?: continue
        val closetInfo = order.closetInfo ?: continue
        val inCloset = closetInfo.productInCloset.orEmpty()
        if (inCloset.isEmpty()) continue
        val showPrice = order.order.flags.isShowPrice
        val dishesByCloset = LinkedHashMap<Closet, MutableList<OrderDishModel>>()
        for (entry in inCloset) {
            val cellCloset = entry.cell!!.closet
            val closet = Closet()
            closet.setClosetId(cellCloset.id.toInt())
            closet.setClosetCode(cellCloset.code)
            closet.setClosetVersion(cellCloset.version)
            closet.setType(1)
            dishesByCloset.getOrPut(closet) { mutableListOf() }.add(ClosetDishConverter.toOrderDishModel(entry, showPrice))
        }
        val closetOrder = ClosetOrderModelForCloset(order.order.identifier, closetInfo.location.code.toString(),
            closetInfo.isClosetCleared, Integer.parseInt(order.order.groupOrderID))
        return Intent(context, OrderDetailActivity::class.java).putExtra("from", "closet")
            .putExtra("ClosetOrderModelForCloset", closetOrder).putExtra("closetMap", dishesByCloset)
    }
    return null
}
