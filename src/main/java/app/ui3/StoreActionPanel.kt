package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.StoreInfo

/** The store's actions: navigate to it, call it, order a meal there. Without a store the buttons do nothing. */
@Composable
fun StoreActionPanel(store: StoreInfo?, onNav: (StoreInfo) -> Unit, onCall: (StoreInfo) -> Unit, onMeal: (StoreInfo) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        TextButton({ store?.let(onNav) }) { Text("\u5bfc\u822a") }
        TextButton({ store?.let(onCall) }) { Text("\u7535\u8bdd") }
        TextButton({ store?.let(onMeal) }) { Text("\u70b9\u9910") }
    }
}
