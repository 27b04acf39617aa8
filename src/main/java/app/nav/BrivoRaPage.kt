package app.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.brivora.ui.CodeScreen
import com.lorrara.android.ai.code.BrivoRa

/**
 * The pay code page of the pay code host (BrivoRaRoute): the pay-code page (CodeScreen) with the code and its
 * set-up and making states; it navigates on the app's own host.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BrivoRaPage(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    mainNavController: NavHostController,
    navController: NavHostController,
    onOpenDrawerMenu: () -> Unit,
    code: BrivoRa?,
    isCodeInitializing: Boolean,
    codeInitState: Int,
    isCodeGenerating: Boolean,
    codeGenerateState: Int,
    onBrivoRaInitRetry: (Boolean) -> Unit,
    onBrivoRaGenerate: (Boolean) -> Unit,
) = CodeScreen.CodeContent(
    mainNavController, code, isCodeInitializing, codeInitState, isCodeGenerating, codeGenerateState,
    { onBrivoRaInitRetry(true) }, { onBrivoRaGenerate(it != false) },
)
