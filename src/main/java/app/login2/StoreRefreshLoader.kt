package app.login2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Invoking only shows the sheet (store). The given scope is not passed on.
 */
class StoreRefreshLoader(private val store: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.show()
    }
}
