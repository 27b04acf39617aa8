package app.balance3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/**
 * R8-merged scaffold content in compiled form (padding, composer, changed): kind selects what is
 * drawn from first and second. Written here: kind 6, the suffix menu's list (first: the
 * suffixes, second: the (Any?) -> Any? told which one is tapped). Other kinds belong to their
 * callers' owners, who add them here.
 */
class ComposeSwitchLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        when (kind) {
            6 -> invokeComposable(composer, changed) {
                val onSelect = second as (Any?) -> Any?
                LazyColumn(contentPadding = padding as PaddingValues) {
                    items((first as List<Any?>)) { suffix ->
                        Text(
                            suffix.toString(),
                            Modifier.fillMaxWidth().clickable { onSelect(suffix) }.padding(horizontal = 16.dp, vertical = 14.dp),
                            color = AppTheme.colors.textPrimary,
                        )
                    }
                }
            }
            else -> throw UnsupportedOperationException("ComposeSwitchLambda kind $kind")
        }
    }
}
