package app.order.detail2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.settings.ClientProvider
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.lorrara.android.data.EvviDorData

/**
 * The gift sheet (EvviDorSheet, opened by the order detail's EvviDorEffect with the gift's data as its argument): the
 * gift's title and its options. A tap hands the option's type to the order detail under "type" (OrderEventMapper 0
 * sends it on as EvviDorOptionSelectEvent) and closes the sheet.
 */
@Composable
fun EvviDorSheetPage(navigator: NavController, entry: NavBackStackEntry) {
    val data = entry.arguments?.getString("evviDorData")?.let { ClientProvider.getClient().adapter(EvviDorData::class.java).fromJson(it) } ?: return
    Column(Modifier.fillMaxWidth()) {
        Text(data.title, Modifier.align(Alignment.CenterHorizontally).padding(vertical = 20.dp),
            color = LocalAppColors.current.secondary, style = LocalAppTypography.current.headlineSmall)
        data.optionList.forEach { option ->
            Divider(Modifier.padding(horizontal = 32.dp))
            Box(Modifier.padding(horizontal = 32.dp).fillMaxWidth().heightIn(min = 56.dp).clickable {
                navigator.previousBackStackEntry?.savedStateHandle?.set("type", option.type)
                navigator.popBackStack()
            }, contentAlignment = Alignment.Center) {
                Text(option.text, color = LocalAppColors.current.primary, style = LocalAppTypography.current.bodyLarge)
            }
        }
    }
}
