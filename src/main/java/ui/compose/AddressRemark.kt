package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents
import cashier.RefundViewModel

/** The remark page of a cashier host route: a back bar and the remark field, kept per [routeKey] in [viewModel]. */
@Composable
fun addressRemark(viewModel: RefundViewModel, routeKey: String, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        ComposeComponents.TopBar(Modifier, null) { onBackClick() }
        OutlinedTextField(
            viewModel.remarks[routeKey].orEmpty(), { viewModel.remarks[routeKey] = it },
            Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
