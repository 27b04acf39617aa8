// Not built: kinds of this R8-merged lazy-value class that no app code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/statistics/LazyFactory.kt: the kinds 20-24
// (kotlinx.serialization JSON element descriptors: the library's own lazy values, a library-internal role), and
// 4, 6-8, 11, 13, 14, 25, 27 and 28: presets, a view-model registry, states, pages and themes of another version
// (app.defaults, app.screens, app.state, app.pages, app.theme, app.style) that no other file of the tree uses and
// that nothing builds.
import app.json.ArrayCodec
import app.json.LiteralCodec
import app.json.NullCodec
import app.json.ObjectCodec
import app.json.ValueCodec
import app.pages.LoginPage
import app.pages.PageRoutes
import app.state.EmptyState
import app.state.LoadingState
import app.style.ShapeStyles
import app.theme.MainTheme
import app.defaults.Presets
import app.dispatch2.ModeDispatcher
import app.navigation2.AppNavLambda
import app.screens.ScreenViewModel
import app.style.TextStyles

            20 -> ValueCodec.descriptor
            21 -> NullCodec.descriptor
            22 -> LiteralCodec.descriptor
            23 -> ObjectCodec.descriptor
            24 -> ArrayCodec.descriptor
            7 -> EmptyState
            8 -> LoadingState
            11 -> LoginPage
            13 -> PageRoutes.secondary
            14 -> PageRoutes.primary
            25 -> MainTheme
            28 -> ShapeStyles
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
            27 -> TextStyles
