package app.util

import android.content.Context
import app.ui6.LocaleUtils

/** The app's language: 1 Chinese, 2 English (the stored locale mode, system language resolved). */
fun languageType(context: Context): Int = if (LocaleUtils.getLanguageCode(context) == "zh") 1 else 2
