package app.theme

/** The theme's locals under the names the screens import from app.theme; the same locals as AppTheme's. */
@JvmField val LocalAppColors = AppTheme.LocalColors
@JvmField val LocalThemeColors = AppTheme.LocalColors
@JvmField val LocalAppTypography = AppTheme.LocalTypography
@JvmField val LocalAppShapes = AppTheme.LocalShapes
@JvmField val LocalColors = AppTheme.LocalColors
@JvmField val LocalTypography = AppTheme.LocalTypography
@JvmField val LocalMcShape = AppTheme.LocalShapes
@JvmField val LocalMcTypography = AppTheme.LocalTypography
@JvmField val LocalTheme = AppTheme.LocalColors
@JvmField val LocalExtendedColors = AppTheme.LocalColors

/** The theme's classes under the names the compiled-form rows cast the locals' values to. */
typealias AppColors = ThemeColors
typealias AppShapes = MCShape
typealias AppTypography = Typography

/** The stacked-card hint's colours (CellListViews): a card's surface under the divider's line. */
val ThemeColors.stackSurface: androidx.compose.ui.graphics.Color get() = surface
val ThemeColors.stackShadow: androidx.compose.ui.graphics.Color get() = divider

/** The same locals as members of one object, for the compiled-form screens that consume them by hand. */
object ThemeLocals {
    @JvmField val colors = AppTheme.LocalColors
    @JvmField val LocalColors = AppTheme.LocalColors
    @JvmField val LocalAppColors = AppTheme.LocalColors
    @JvmField val typography = AppTheme.LocalTypography
    @JvmField val LocalTypography = AppTheme.LocalTypography
    @JvmField val shapes = AppTheme.LocalShapes
    @JvmField val localShapes = AppTheme.LocalShapes
    /** The surface colours (background) the compiled-form pages read: the theme colours. */
    @JvmField val LocalSurfaces = AppTheme.LocalColors
}
