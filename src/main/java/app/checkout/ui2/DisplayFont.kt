package app.checkout.ui2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lorrara.android.R

/** The display face of the cards' large amounts: the checkout SDK's Sonnet Sans Display (as CellTextView's display cells). */
val displayFontFamily = FontFamily(
    Font(R.font.sonnet_sans_display_regular),
    Font(R.font.sonnet_sans_display_medium, FontWeight.Medium),
)
