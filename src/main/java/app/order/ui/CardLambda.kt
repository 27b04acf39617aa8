package app.order.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import app.ui4.ActionButton
import com.lorrara.android.R

/**
 * R8-merged composable lambda (composer, changed); kind selects the role. Written here: kind 1,
 * the card entry screen's action area, a confirm button running [action] (the page's session is
 * [value]). The other kinds belong to their callers' owners, who add them here.
 */
class CardLambda(@JvmField val action: () -> Unit, @JvmField val value: Long, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> invokeComposable(composer as Composer, changed as Int) {
                ActionButton(textRes = R.string.confirm, modifier = Modifier.fillMaxWidth(), onClick = action)
            }
            else -> throw UnsupportedOperationException("CardLambda kind $kind")
        }
        return Unit
    }
}
