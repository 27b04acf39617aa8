// Not built: two declarations of the first commit's src/main/java/app/ui/cards/CardScreens.kt that nothing in the app uses
// (see README "Left out"), kept verbatim: an abstract CardScreens class (a versioned implementation holder that
// loads CardScreensImpl or LegacyCardScreens and compares a BaseBean major/minor version; none of those exist in the
// tree, and its name is the one the callers use for this file's composables, CardScreens.CardScreenRoute etc.) and
// createFontResolver (Compose's own font family resolver construction under obfuscated names, a library role).
import android.content.Context
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.AppNavigator
import app.order.model.Card
import app.order.model.CardsResponse
import app.order.model.toCardList
import app.request.CardLayout
import app.request.CardStatus
import app.state.LoadState
import app.state.requireData
import app.ui.colors.LocalIndicatorColors
import app.ui.common.CollectEffects
import app.errors.ErrorScreen
import app.ui.navigation.CardManagerViewModel
import app.ui4.ActionButton
import app.ui4.CardSurface
import app.ui4.FadeVisibility
import app.ui4.LoadingIndicator
import app.ui4.ScreenTopBar
import app.ui4.StatusSwitch
import app.ui4.cardBackground
import app.ui4.cardOrientation
import app.ui4.rememberSnackbarHostState
import app.ui4.safeArea
import app.ui4.screenPadding
import app.ui4.scrolledShadow
import app.ui5.AppTheme
import kotlinx.collections.immutable.ImmutableList

abstract class CardScreens {
    abstract val versionInfo: BaseBean

    companion object {
        @JvmField
        @Volatile
        var instance: CardScreens? = null

        @JvmStatic
        fun isAtLeast(required: BaseBean): Boolean {
            // Checks instance again under the class lock, so two threads that both saw null create
            // only one implementation. The @Volatile field lets later callers skip the lock once
            // it is set.
            val screens = instance ?: synchronized(CardScreens::class.java) {
                if (instance == null) {
                    // Falls back when the default implementation cannot be loaded at runtime
                    instance = try {
                        CardScreensImpl()
                    } catch (e: NoClassDefFoundError) {
                        LegacyCardScreens()
                    }
                }
                instance!!
            }
            val current = screens.versionInfo
            // Minor numbers decide only when the majors match. Current 2.5 against required 2.7
            // gives a negative result (false), while 3.0 against 2.9 is settled by the major alone
            // (true).
            val comparison = if (current.major == required.major) {
                current.minor.compareTo(required.minor)
            } else {
                current.major.compareTo(required.major)
            }
            // An equal version counts as satisfied, so 2.7 against 2.7 returns true.
            return comparison >= 0
        }
    }
}

fun createFontResolver(context: Context): A1.k_2 {
    val fontLoader = A1.a_2(context, 0)
    // Font weight adjustment is only available from Android 12
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) A1.v_2.a.a(context) else 0
    return A1.k_2(fontLoader, A1.b_2(fontWeightAdjustment))
}
