package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.lorrara.android.R

/** The font the app draws numbers in (heebo, as CustomTwoFontTextView does). */
val NumberFontFamily = FontFamily(Font(R.font.heebo))
