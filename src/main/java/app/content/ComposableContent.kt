package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.R

/**
 * R8-merged composable content in compiled form: kind selects what is drawn from [target].
 * Written here: kind 9, the forward arrow of a detail card that runs [target] (a () -> Unit) when
 * tapped. Other kinds belong to their callers' owners, who add them here.
 */
class ComposableContent(@JvmField val kind: Int, @JvmField val target: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            9 -> invokeComposable(composer, changed) {
                Image(
                    androidx.compose.ui.res.painterResource(R.drawable.chevron_right), null,
                    Modifier.size(24.dp).clickable(onClick = target as () -> Unit),
                )
            }
            else -> throw UnsupportedOperationException("ComposableContent kind $kind")
        }
    }
}
