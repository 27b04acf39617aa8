package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalTextInputService
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.auth4.AuthManager
import app.lorrara.model.BrivoRaStateHolder
import app.order.model.PushData

// The composition locals the screens read. The app-level ones (the auth manager, the code state,
// the session and order repository) have no default: the app's content provides them.

/** The session and token holder of the running app. */
val LocalAuthManager = staticCompositionLocalOf<AuthManager> { error("LocalAuthManager is not provided") }

/** The shared state of the pay code (WebSocket code messages, the status message to show). */
val LocalCodeListener = staticCompositionLocalOf<BrivoRaStateHolder> { error("LocalCodeListener is not provided") }

/**
 * The push message the user opened (a notification's deep link), waiting for the main screen to
 * navigate to it, and the messages already handled.
 */
class PushStore {
    val pendingMessage = mutableStateOf<PushData?>(null)
    val handledMessages = mutableStateListOf<PushData>()

    /** The main activity's name for [pendingMessage]. */
    val pendingPush get() = pendingMessage
}

/** The app's push store, which the main screen reads. */
val LocalHeaderOptions = staticCompositionLocalOf<PushStore> { error("LocalHeaderOptions is not provided") }

/** The pay-code pages' name for the same holder. */
val LocalMeicanCodeState = LocalCodeListener

/** The session view model of the screen's host, as the compiled-form screens read it. */
object LocalSession {
    @JvmField val key: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("LocalSession is not provided") }
}

/** The app square's view model (app.screen.SessionViewModel), which AppSquareContent provides; its location gate reads it. */
object ViewModelLocals {
    @JvmField val session = app.locals.LocalSessionViewModel
}

object LifecycleLocals {
    @JvmField val owner = LocalLifecycleOwner
}

/** Compose's platform locals under the names the compiled-form screens use, and the order repository. */
object CompositionLocals {
    @JvmField val DENSITY = LocalDensity
    @JvmField val localDensity = LocalDensity
    @JvmField val h = LocalDensity
    @JvmField val LAYOUT_DIRECTION = LocalLayoutDirection
    @JvmField val i = LocalTextInputService
    @JvmField val LocalOrderRepository: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("LocalOrderRepository is not provided") }
}

/** The account page's name for [LocalAuthManager]. */
val LocalAccountManager = LocalAuthManager
