/*
 * Runs the view model's load for one feature key on the IO dispatcher, suspending the caller until
 * it finishes.
 */
package ui.compose

import cashier.RefundViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCoroutine(private val repository: RefundViewModel, private val featureKey: String) {
    suspend fun run() {
        withContext(Dispatchers.IO) { repository.load(featureKey) }
    }
}
