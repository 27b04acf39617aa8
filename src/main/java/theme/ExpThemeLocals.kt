package theme

import app.theme.AppTheme

/** The theme's colours, shapes and text styles under the names the code-input and order sheets use: the app theme's locals. */
@JvmField val LocalExpColor = AppTheme.LocalColors
@JvmField val LocalExpShapes = AppTheme.LocalShapes
@JvmField val LocalExpTypography = AppTheme.LocalTypography
