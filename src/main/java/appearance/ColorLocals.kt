package appearance

import app.theme.AppTheme

/** The app theme's colour local under the compiled-form screens' name. */
object ColorLocals {
    @JvmField val LocalColors = AppTheme.LocalColors
}
