/*
 * Draws a Material 3 circular spinner sized by SpinnerSize taken as dp, so Medium gives a 24 dp
 * indicator. The size is appended to the caller's modifier, which is kept.
 */
package progress

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/** A spinner's size. */
enum class SpinnerSize(val dp: Int) { Small(16), Medium(24), Large(40) }

object Spinners {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun spinner(modifier: Modifier, inverse: Boolean, color: Long, size: SpinnerSize, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { CircularProgressIndicator(modifier.size(size.dp.dp)) }
}
