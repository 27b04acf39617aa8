package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth4.UiError

/** The meal pager's form of [RetryPanel]: the failed state and what retries it. */
@Composable
@JvmName("RetryPanelFor")
fun RetryPanel(modifier: Modifier, uiError: UiError, retry: () -> Unit) =
    RetryPanel(modifier = modifier, error = uiError, onRetry = retry)
