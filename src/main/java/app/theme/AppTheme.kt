/*
 * Provides the app theme and reads it back. Theme creates a fresh colour set and shape set on each
 * composition, provides them with the chosen typography, and nests a Material theme built from the
 * same colours. Screens then read the values through the composable getters and functions, or,
 * when they pass a Composer themselves, through the @JvmStatic overloads that consume the local
 * directly. Every alias field holds the same local object, so providing or reading any one of them
 * affects the others.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import app.state.invokeComposable

/**
 * The app's theme: its colours, text styles and shapes as CompositionLocals, provided by [Theme]
 * over a Material theme built from the same colours. The screens reach each local under several
 * names (LocalColors, localColors, ...); all of them are the same local.
 */
object AppTheme {
    /**
     * Static locals invalidate their whole subtree when the provided value changes, rather than
     * tracking each reader. The default is a ThemeColors built from its constructor defaults, so
     * reads outside Theme still get the app's colours.
     */
    @JvmField val LocalColors = staticCompositionLocalOf { app.theme.ThemeColors() }
    @JvmField val localColors = LocalColors
    @JvmField val themeColors = LocalColors
    @JvmField val localThemeColors = LocalColors
    @JvmField val LocalThemeColors = LocalColors
    @JvmField val a = LocalColors

    @JvmField val LocalTypography = staticCompositionLocalOf { TypographyDefaults.typography }
    @JvmField val localTypography = LocalTypography
    @JvmField val b = LocalTypography

    @JvmField val LocalShapes = staticCompositionLocalOf { MCShape() }
    @JvmField val localShapes = LocalShapes
    @JvmField val c = LocalShapes

    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val ThemeColors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val Typography: Typography
        @JvmName("getTypographyAlias") @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: MCShape
        @Composable @ReadOnlyComposable get() = LocalShapes.current
    val Shapes: MCShape
        @JvmName("getShapesAlias") @Composable @ReadOnlyComposable get() = LocalShapes.current

    @Composable @ReadOnlyComposable @JvmName("colorsComposable")
    fun colors(): ThemeColors = LocalColors.current

    @Composable @ReadOnlyComposable @JvmName("typographyComposable")
    fun typography(): Typography = LocalTypography.current

    @Composable @ReadOnlyComposable @JvmName("shapesComposable")
    fun shapes(): MCShape = LocalShapes.current

    /**
     * Reads the local through the Composer that the caller passes, for code that calls composables
     * with an explicit composer.
     */
    @JvmStatic fun colors(composer: Composer): ThemeColors = composer.consume(LocalColors)

    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(LocalTypography)

    @JvmStatic fun shapes(composer: Composer): MCShape = composer.consume(LocalShapes)

    /** The same reads under the R8 letters of the compiled-form screens (the fields a/b/c are the locals). */
    @JvmStatic fun a(composer: Composer): ThemeColors = colors(composer)

    @JvmStatic fun b(composer: Composer): MCShape = shapes(composer)

    @JvmStatic fun c(composer: Composer): Typography = typography(composer)

    /** Provides the theme to [content]; a given [typography] replaces the default text styles. */
    @Composable @JvmName("ThemeComposable")
    fun Theme(typography: Typography? = null, content: @Composable () -> Unit) {
        // All arguments use their defaults, so every composition yields equal colours, which match
        // LocalColors' default.
        val colors = app.theme.ThemeColors()
        CompositionLocalProvider(
            LocalColors provides colors,
            LocalTypography provides (typography ?: TypographyDefaults.typography),
            LocalShapes provides MCShape(),
        ) {
            // textPrimary fills both onSurface and onBackground, so Material components and app
            // text share one text colour; scheme slots not passed keep lightColorScheme's
            // defaults.
            MaterialTheme(
                colorScheme = lightColorScheme(
                    primary = colors.primary,
                    onPrimary = colors.onPrimary,
                    secondary = colors.secondary,
                    background = colors.background,
                    surface = colors.surface,
                    onSurface = colors.textPrimary,
                    onBackground = colors.textPrimary,
                    error = colors.error,
                ),
                content = content,
            )
        }
    }

    /**
     * Adapts content passed as a raw two-argument function, calling it with the current composer
     * and a changed mask of 0.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Theme(typography: Typography?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Theme(typography) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }

    /**
     * Lets callers write AppTheme(...) with the same four arguments as the raw Theme overload.
     */
    operator fun invoke(typography: Typography?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Theme(typography, content, composer, changed)
}
