// Not built: copies of navigation-compose's NavController.currentBackStackEntryAsState (collectAsState) and
// rememberNavController (createController: saver key, saver, createNavController, rememberSaveable, addNavigator) under
// app names, moved verbatim from app/ui5/ButtonComponents.kt; callers use the library's. See README "Left out".
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.factory.ControllerFactory
import app.delegate.DelegatingHolder
import app.host.BillHost
import app.host.Controller
import app.hosting.ControllerHost
import app.saving.ControllerKey
import app.style.collectValidStyleItems
import java.util.Arrays
import kotlinx.coroutines.flow.asSharedFlow

@Composable
fun collectAsState(billHost: BillHost): State<Any?> {
    val flow = billHost.holder.state
    // Reads null until the flow emits its first value.
    return flow.asSharedFlow().collectAsState(null)
}

@Composable
fun createController(vararg controllers: Controller): BillHost {
    val context = LocalContext.current
    // Copies the vararg array so createBillHost gets an array separate from the caller's.
    val controllerArray = Arrays.copyOf(controllers, controllers.size)
    val controllerKey = ControllerKey(0.toByte(), 24)
    val controllerFactory = ControllerFactory(context, 0)
    val delegatingHolder = DelegatingHolder(controllerKey, controllerFactory, 4)
    // Only the host survives recomposition, and only while the context stays the same; key,
    // factory and holder are rebuilt on every call.
    val controllerHost = remember(context) {
        ControllerHost(context, 1)
    }
    val billHost: BillHost = createBillHost(
        controllerArray,
        delegatingHolder,
        controllerHost
    )
    // Runs on every call, adding each controller in argument order.
    controllers.forEach { controller ->
        billHost.holder.instance.add(controller)
    }
    billHost.collectValidStyleItems()
    return billHost
}
