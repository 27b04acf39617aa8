package app.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.theme.LocalAppColors
import com.lorrara.android.R
import com.lorrara.android.ai.code.BrivoRa

/**
 * The pay code page of the pay code host (BrivoRaRoute): a spinner while the code is set up or made; then the code,
 * a tap on which makes a new one ([onBrivoRaGenerate]); with no code, a retry of the set-up ([onBrivoRaInitRetry]).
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
) {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            isCodeInitializing || isCodeGenerating -> CircularProgressIndicator()
            code != null -> Text(
                code.code,
                Modifier.clickable { onBrivoRaGenerate(true) }.padding(16.dp),
                color = colors.textPrimary,
                fontSize = 28.sp,
            )
            else -> Text(
                stringResource(R.string.retry),
                Modifier.clickable { onBrivoRaInitRetry(true) }.padding(16.dp),
                color = colors.primary,
            )
        }
    }
}
