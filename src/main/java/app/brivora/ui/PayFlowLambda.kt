/*
 * Passes the repository code store's changes flow to u0_2.q and returns whatever that yields.
 */
package app.brivora.ui

import Bh.u0_2
import kotlinx.coroutines.CoroutineScope

class PayFlowLambda(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val baseFlow = viewModel.repository.codeStore.changes
        return u0_2.q(baseFlow)
    }
}
