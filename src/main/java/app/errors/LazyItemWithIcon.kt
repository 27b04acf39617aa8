package app.errors

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class LazyItemWithIcon(
    private val width: Dp,
    private val icon: () -> Any?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // No error is shown, so only the retry action and the width are supplied.
        RetryPanel(
            modifier = Modifier.width(width),
            error = null,
            onRetry = { icon() }
        )
    }
}
