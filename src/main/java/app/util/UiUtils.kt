package app.util

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.ui6.LocaleUtils

/** [modifier] clipped to [shape] (compiled-form callers). */
fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** The app's language: 1 Chinese, 2 English (the stored locale mode, system language resolved). */
fun languageType(context: Context): Int = if (LocaleUtils.getLanguageCode(context) == "zh") 1 else 2
