package units

/** The screen density a composition reads from LocalDensity. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
