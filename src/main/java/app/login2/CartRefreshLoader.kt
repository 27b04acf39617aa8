package app.login2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Does the same as CartSyncLoader: hides the sheet and does not pass the scope on.
 */
class CartRefreshLoader(private val store: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.hide()
    }
}
