package locale

import android.content.Context
import app.ui6.LocaleUtils

/** The app language as the product cells number it: 1 Chinese, 2 English (the locale modes' numbering). */
object LocaleHelper {
    fun languageCode(context: Context): Int = if (LocaleUtils.getLanguageCode(context) == "zh") 1 else 2
}
