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
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.lorrara.android.R

/**
 * The order remark sheet (route "sheet/remark"; the login graph's sheet BottomSheetContent2 kind 5):
 * the remark to edit and "remember my choice". Confirm hands both back to the page that opened the
 * sheet under the keys its result reader takes ("remark", "rememberOrderRemark") and closes the sheet.
 */
@Composable
fun RemarkSheet(navigator: NavHostController, rememberRemark: Boolean, remark: String) {
    var text by remember { mutableStateOf(remark) }
    var rememberIt by remember { mutableStateOf(rememberRemark) }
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
                navigator.previousBackStackEntry?.savedStateHandle?.let {
                    it["remark"] = text
                    it["rememberOrderRemark"] = rememberIt
                }
                navigator.popBackStack()
            },
            modifier = Modifier.align(Alignment.End),
        ) { Text(stringResource(R.string.confirm)) }
    }
}
