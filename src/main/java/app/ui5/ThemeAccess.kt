package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography

/** The app theme's colours and text styles, as the order rows read them. */
@Composable @ReadOnlyComposable
fun themeColors(): ThemeColors = AppTheme.colors

@Composable @ReadOnlyComposable
fun themeTypography(): Typography = AppTheme.typography
