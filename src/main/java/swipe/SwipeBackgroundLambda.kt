/*
 * Draws what shows behind a row while it is swiped away. It is a three-argument lambda that
 * compiled callers invoke with scope, composer and changed as plain objects.
 */
package swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.R

/** Kind 4: what a row shows under it while it is swiped away: a red strip with the delete word. */
class SwipeBackgroundLambda(private val state: DismissState, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Composer and changed arrive untyped and are cast here, so any other argument types fail with
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        invokeComposable(composer as Composer, changed as Int) { Background() }

    @Composable
    private fun Background() {
        // The box fills the row, keeps 20 dp at each side and aligns its content to the end, so
        // the label sits at the trailing edge.
        Box(Modifier.fillMaxSize().background(Color(0xFFE53935)).padding(horizontal = 20.dp), contentAlignment = Alignment.CenterEnd) {
            Text(stringResource(R.string.delete), color = Color.White)
        }
    }
}
