package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ResourceIcon
import app.common.shapedBackground
import app.common.startPadding
import app.factory.ControllerFactory
import app.delegate.DelegatingHolder
import app.host.BillHost
import app.host.Controller
import app.hosting.ControllerHost
import app.saving.ControllerKey
import app.style.collectValidStyleItems
import app.theme.AppTheme
import java.util.Arrays
import kotlinx.coroutines.flow.asSharedFlow

@Composable
fun IconTextButton(modifier: Modifier, onClick: () -> Unit) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .shapedBackground(AppTheme.colors.background, AppTheme.shapes.button)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131951680),
            modifier = Modifier.startPadding(8.dp).weight(1f),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body
        )
        ResourceIcon(2131231222, tint = AppTheme.colors.icon)
    }
}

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
