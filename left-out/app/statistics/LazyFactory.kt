// Not built: kinds of this R8-merged lazy-value class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/statistics/LazyFactory.kt: its imports and the kinds
// 4, 6-8, 11, 13, 14, 25, 27, 28 (presets, a view-model registry, screen states, pages and themes of another
// version: no caller builds these kinds and their classes exist nowhere) and 20-24 (kotlinx.serialization JSON
// element descriptors: the library's own lazy values, a library-internal role).
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import app.defaults.Presets
import app.dispatch2.ModeDispatcher
import app.events.EventQueue
import app.json.ArrayCodec
import app.json.LiteralCodec
import app.json.NullCodec
import app.json.ObjectCodec
import app.json.ValueCodec
import app.meal.stateSaver
import app.navigation2.AppNavLambda
import app.pages.HomePage
import app.pages.LoginPage
import app.pages.PageRoutes
import app.screens.ScreenViewModel
import app.state.EmptyState
import app.state.IdleState
import app.state.LoadingState
import app.style.ShapeStyles
import app.style.TextStyles
import app.theme.DarkTheme
import app.theme.MainTheme
import app.ui.ResourceConfig
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

            4 -> {
                // Read only so that Presets gets initialized
                Presets.items
                Unit
            }
            6 -> {
                // ScreenViewModel is registered before build(), whose result is returned.
                val dispatcher = ModeDispatcher(5)
                val navLambda = AppNavLambda(3)
                dispatcher.register(ScreenViewModel::class, navLambda)
                dispatcher.build()
            }
            7 -> EmptyState
            8 -> LoadingState
            11 -> LoginPage
            13 -> PageRoutes.secondary
            14 -> PageRoutes.primary
            20 -> ValueCodec.descriptor
            21 -> NullCodec.descriptor
            22 -> LiteralCodec.descriptor
            23 -> ObjectCodec.descriptor
            24 -> ArrayCodec.descriptor
            25 -> MainTheme
            27 -> TextStyles
            28 -> ShapeStyles

// Kind 26 (a dark theme of another version, which exists nowhere): its only builder, MessageHandler kind 20, is
// left out too.
            26 -> DarkTheme
