package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.settings.OrderTarget
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.lorrara.android.R
import ui.compose.ComposeLambda

/**
 * The remark sheet (route "sheet/remark"; the login graph's sheet BottomSheetContent2 kind 5) of an order or a dish
 * ([from]): the remark to edit ("null" in the route is none) and "remember my choice". Confirm hands them back to the
 * page that opened the sheet through the tree's ComposeLambda kind 9 ("remark", "remarkBefore" and
 * "rememberOrderRemark" or "rememberProductRemark") and closes the sheet.
 */
@Composable
fun RemarkSheet(navigator: NavHostController, rememberRemark: Boolean, remark: String, from: OrderTarget = OrderTarget.Order) {
    val before = remark.takeUnless { it == "null" }.orEmpty()
    val textState = remember { mutableStateOf(before) }
    var text by textState
    val rememberState = remember { mutableStateOf(rememberRemark) }
    var rememberIt by rememberState
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(
            stringResource(R.string.order_remark),
            Modifier.align(Alignment.CenterHorizontally),
            color = LocalAppColors.current.titleText,
            style = LocalAppTypography.current.title,
        )
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(top = 16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(rememberIt, { rememberIt = it })
            Text(stringResource(R.string.remember_choice), color = LocalAppColors.current.secondaryText)
        }
        TextButton(
            onClick = {
                navigator.previousBackStackEntry?.savedStateHandle?.let { ComposeLambda(from, before, rememberState, textState, 9)(it) }
                navigator.popBackStack()
            },
            modifier = Modifier.align(Alignment.End),
        ) { Text(stringResource(R.string.confirm)) }
    }
}
