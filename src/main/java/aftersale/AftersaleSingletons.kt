package aftersale

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed composable contents of the after-sales cards: [content] closes a header row with its end gap. */
object AftersaleSingletons {
    @JvmField
    val content: @Composable () -> Unit = { Spacer(Modifier.width(16.dp)) }
}
