package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.ui2.ThemeColor2
import app.state.invokeComposable

/** The balance card's texts as one chip (ChipLambda's other mode; its first mode is ProductTextHelper.showCountTitle). */
object ChipComposables {
    /** [title], [label] and [subtitle] (when given) in one rounded row in the card's colour. */
    @JvmStatic
    @Composable
    @JvmName("ChipRowComposable")
    fun ChipRow(title: String, subtitle: String?, label: String, theme: ThemeColor2) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
                .background(theme.brush, RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(label)
            Text(title)
            if (subtitle != null) Text(subtitle)
        }
    }

    /** [ChipRow] in the compiled form ChipLambda calls. */
    @JvmStatic
    fun ChipRow(title: String, subtitle: String?, label: String, theme: ThemeColor2, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ChipRow(title, subtitle, label, theme) }
}
