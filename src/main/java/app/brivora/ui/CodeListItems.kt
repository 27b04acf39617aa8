package app.brivora.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.lorrara.android.ai.code.BrivoRa
import kotlinx.coroutines.CoroutineScope

/**
 * The pay-code page's list (CodeScreen.CodeContent): the pay card, the code over the payment ways
 * ([PayStateContent]). [initState] -1 shows the set-up's retry and 0 its spinner while there is no code.
 */
fun LazyListScope.codeListItems(
    uiState: PayState2,
    navController: NavHostController?,
    viewModel: PayViewModel,
    code: BrivoRa?,
    initializing: Boolean,
    generating: Boolean,
    generateState: Int,
    onGenerate: (Any?) -> Unit,
    initState: Int,
    scope: CoroutineScope,
    onInitRetry: (Any?) -> Unit,
    context: Context,
) {
    item {
        PayStateContent(uiState, navController!!, viewModel, code, initializing, generating, generateState, onGenerate, initState, scope, onInitRetry)(this)
    }
}
