package app.auth7

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** AuthLaunchAction kind 0's coroutine: hides the sheet ([VerifyCodeCoroutine]). */
class VerifyCodeCoroutine(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VerifyCodeCoroutine(sheetState)
}

/** AuthLaunchAction's other kinds' coroutine: shows the sheet. */
class SheetStateCoroutine(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}
