/*
 * Turns raw network results into success or failure values, and shows link-aware text in Compose
 * through an Android view. toApiResult keeps no state. MarkdownLinkText remembers a click
 * callback, a view factory and an update block, so the Android view is rebuilt only when its
 * factory inputs change and is otherwise refreshed in place.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.linkclick.LinkClickCallbackImpl
import app.linkview.LinkTextUpdater
import app.markdown2.TextViewFactory
import app.network2.TokenExpiredException
import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.RawResult
import app.theme.LocalAppColors
import com.lorrara.android.foundation.markdown.LinkSpan
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

object LinkTextUtils {
    fun toApiResult(result: RawResult): ApiResult {
        val code = result.code
        val msg = result.msg
        // Code 0 counts as success only when data is present. Code 10000 is thrown rather than
        // returned, so callers must catch TokenExpiredException themselves. Any other nonzero
        // code, such as 500, becomes ApiFailure(500, msg, ...).
        return if (code != 0) {
            if (code != 10000) {
                ApiFailure(code, msg, result.detail, "http response error, code: $code, msg: $msg")
            } else {
                throw TokenExpiredException("Token expired")
            }
        } else {
            val data = result.data
            if (data != null) {
                ApiSuccess(data)
            } else {
                // A zero code with null data is still a failure, reported under code 30001 with
                // the prompt text from ErrorPrompt.
                ApiFailure(30001, ErrorPrompt.getErrorText(30001), result.detail, "http response data is null, code: 0, msg: $msg")
            }
        }
    }

    @Composable
    fun MarkdownLinkText(
        text: String,
        underline: Boolean = true,
        color: Color = LocalAppColors.current.textColor,
        linkColor: Color = LocalAppColors.current.linkColor,
        fontSize: Float = 15f,
        maxLines: Int = Integer.MAX_VALUE,
        inlineContent: ImmutableMap<String, Any> = persistentMapOf(),
        onDispatch: Function1<Any, Unit> = { }
    ) {
        val linkClickCallback = remember(inlineContent, onDispatch) {
            LinkClickCallbackImpl(
                inlineContent = inlineContent,
                onDispatch = onDispatch
            )
        }
        val linkSpan = LinkSpan(
            linkColor = linkColor.toArgb(),
            linkClickCallback = linkClickCallback
        )

        val stateHolder = remember(color, maxLines, fontSize) {
            TextViewFactory(
                textColor = color,
                maxLines = maxLines,
                textSize = fontSize
            )
        }

        val updateBlock = remember(linkSpan, text, underline) {
            LinkTextUpdater(linkSpan, text, underline)
        }

        // AndroidView runs its factory only once per slot, so keying on stateHolder discards the
        // view and builds a new one when color, maxLines or fontSize change. Text changes go
        // through updateBlock instead.
        key(stateHolder) {
            AndroidView(
                factory = stateHolder,
                modifier = Modifier,
                update = updateBlock
            )
        }
    }
}
