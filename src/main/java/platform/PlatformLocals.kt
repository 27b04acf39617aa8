package platform

import androidx.compose.ui.platform.LocalDensity

/** Compose UI's platform composition locals under the names the compiled-form screens use. */
object PlatformLocals {
    @JvmField val density = LocalDensity
}

/** PlatformLocals under the other compiled-form screens' name. */
typealias Locals = PlatformLocals
