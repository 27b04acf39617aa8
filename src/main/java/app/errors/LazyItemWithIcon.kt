package app.errors

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui4.DispatchTask

class LazyItemWithIcon(
    private val width: Dp,
    private val icon: DispatchTask
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The retry argument is always null, so only the icon task and the width are supplied.
        RetryPanel(
            modifier = Modifier.width(width),
            retry = null,
            retryIcon = icon
        )
    }
}
