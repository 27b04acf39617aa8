/*
 * Suspends the caller while a BillPageLoader, built from the repository and false, runs as the
 * withContext block on Dispatchers.IO, returning only after that block completes.
 */
package app.balance3

import app.bill.BillPageLoader
import app.bill.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshCoroutine(
    private val repository: HistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads on the IO dispatcher
        withContext(
            Dispatchers.IO,
            BillPageLoader(
                repository,
                false
            )
        )
    }
}
