/*
 * Shows a centered error panel (title, message and a retry label) where a tap anywhere on the
 * panel calls `retry`, and adds coroutine helpers for starting a continuation. `startCancellable`
 * resumes the continuation through its interceptor with cancellable resumption.
 * `resumeWithFailureAndThrow` resumes the given completion with the failure and rethrows it. The
 * file-level suppression lets the code call coroutine internals such as the imported
 * `resumeCancellableWith`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.IconFontFamily
import app.theme2.ColorPalette
import app.theme2.color
import app.ui4.pressAlphaClickable
import com.lorrara.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@Composable
fun ErrorRetryView(errorMsg: String, retry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .pressAlphaClickable(onClick = { retry() }),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.invalid_qrcode_title),
                style = TextStyle(
                    color = ColorPalette.Quinary.color,
                    fontSize = 48.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = IconFontFamily,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(errorMsg, color = ColorPalette.Quinary.color, fontSize = 16.sp)
            // The 36dp gap is wider than the 8dp one above, so the retry label sits apart from the
            // title and message.
            Spacer(modifier = Modifier.height(36.dp))
            Text(
                stringResource(R.string.retry),
                style = TextStyle(
                    color = ColorPalette.Theme.color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
            )
        }
    }
}

@OptIn(InternalCoroutinesApi::class)
fun resumeWithFailureAndThrow(completion: Continuation<*>, e: Throwable): Nothing {
    // Report the original cause instead of the dispatcher wrapper
    val cause = if (e is DispatchException) e.cause else e
    // The completion receives the failure first, and only then is the cause thrown, so the caller
    // also unwinds; the `Nothing` return type tells the compiler control never returns.
    completion.resumeWith(Result.failure(cause))
    throw cause
}

@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startCancellable(fatalCompletion: AbstractCoroutine<*>) {
    try {
        // `intercepted()` wraps the continuation in its dispatcher, so the first resume goes
        // through that dispatcher and is subject to cancellation, not run directly on the calling
        // thread.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // Any throw during the start, including a dispatcher's `DispatchException`, is reported to
        // `fatalCompletion` rather than left only to the caller.
        resumeWithFailureAndThrow(fatalCompletion, e)
    }
}
