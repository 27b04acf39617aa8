/*
 * Small suspend helpers. One sets two boolean states, and the other two launch a prepared block on
 * the given scope.
 */
package app.aftersales

import A0.j0_2
import app.tagged.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u0.K1_2
import u0.n0_2

internal suspend fun setProgressFlags(
    showFooterState: j0_2<Boolean>,
    openAttachmentState: j0_2<Boolean>,
    isBigFloat: Float,
) {
    // After this runs, showFooterState is true and openAttachmentState is false.
    showFooterState.value = true
    openAttachmentState.value = false
}

internal suspend fun launchProgressUpdate(
    scope: CoroutineScope,
    owner: b_2,
    densityScale: Float,
) {
    // launch returns at once, so this function does not wait for the block to finish.
    scope.launch(block = u0.b_2(owner, densityScale, null) as suspend CoroutineScope.() -> Unit)
}

internal suspend fun launchRepositoryUpdate(
    scope: CoroutineScope,
    repository: n0_2,
    itemCount: Float,
) {
    scope.launch(block = K1_2(itemCount, null, repository) as suspend CoroutineScope.() -> Unit)
}
