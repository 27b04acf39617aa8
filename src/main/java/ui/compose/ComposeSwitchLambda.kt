/*
 * Implements one three-argument function whose behaviour is chosen by tag. Most tags are
 * composable bodies that read the Composer from the second argument and the change flags from the
 * third. Tags 13, 17, 18, 25 and 26 are HTTP retry predicates that return a Boolean. Composable
 * tags either always emit their content, or first ask shouldExecute and otherwise call
 * skipToGroupEnd. Every argument is cast unchecked, so a caller must pass the types its tag
 * expects, or the cast throws ClassCastException.
 */
package ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents
import app.ui4.LoadingIndicator
import app.dialog.DeductionOrderComposables
import app.ui5.PayUtils
import app.ui5.StreamAndErrorUtils
import io.ktor.http.isSuccess
import app.checkout.CheckoutSdk
import app.theme.AppTheme
import app.layout.Boxes
import layout.Spacers
import widgets.ResourceStrings
import material.TextComposable as TextComponents
import io.ktor.client.statement.HttpResponse as HttpResponseBase
import app.network.ConnectionCauseException
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder as ViewHost
import client.plugins.StatusHolder
import io.ktor.client.utils.unwrapCancellationException
import com.lorrara.checkout.core.android.log.SdkLog
import java.net.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException as RequestTimeoutException
import java.util.concurrent.CancellationException

/**
 * 按 tag 分派的列表项、动画内容与重试判断
 */
@OptIn(InternalComposeApi::class)
class ComposeSwitchLambda(
    val tag: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first argument is read only by tags 17, 18 and 26. Tags 13 and 25 read only the third,
     * and composable tags ignore the first.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (tag) {
            0 -> {
                val composer = second as Composer
                val changed = third as Int
                // Bit 0 of changed goes in as flags. parametersChanged is false only when bits 0
                // and 4 together equal exactly 16: changed = 16 gives 16 & 0x11 = 16, so false,
                // while changed = 17 gives 17, so true. Every guarded tag in these files uses this
                // same test.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.height(24.dp))
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps the previously composed
                    // content instead of emitting the spacer again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.height(20.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Tags 3 and 4 differ only in the string resource. They emit their text on every call
            // with no shouldExecute check, coloured with the theme's hint colour and styled with
            // its caption typography.
            3 -> {
                val composer = second as Composer
                val modifier = Modifier.padding(start = 4.dp, end = 4.dp)
                val text = ResourceStrings.text(composer, 2131952128)
                TextComponents.text(
                    text, modifier, composer.consume(AppTheme.LocalColors).hint, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer.consume(AppTheme.LocalTypography).caption, composer, 48, 0, 65528
                )
                return Unit
            }

            4 -> {
                val composer = second as Composer
                val modifier = Modifier.padding(start = 4.dp, end = 4.dp)
                val text = ResourceStrings.text(composer, 2131952136)
                TextComponents.text(
                    text, modifier, composer.consume(AppTheme.LocalColors).hint, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer.consume(AppTheme.LocalTypography).caption, composer, 48, 0, 65528
                )
                return Unit
            }

            5 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.height(16.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws the icon at 150 by 116 dp on every call, with no skip check.
            6 -> {
                val composer = second as Composer
                ComposeComponents.icon(2131231275, Modifier.width(150.dp).height(116.dp), 0L, composer, 48, 4)
                return Unit
            }

            7 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.height(20.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.height(40.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = second as Composer
                val changed = third as Int
                if (!composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Tags 11 and 12 both emit the same 56 dp wide spacer unconditionally.
            11 -> {
                val composer = second as Composer
                Spacers.spacer(composer, Modifier.width(56.dp))
                return Unit
            }

            12 -> {
                val composer = second as Composer
                Spacers.spacer(composer, Modifier.width(56.dp))
                return Unit
            }

            // Answers from the thrown cause alone: it returns true only when the cause is none of
            // the four excluded kinds.
            13 -> {
                val cause = third as Throwable
                val unwrapped = cause.unwrapCancellationException()
                // The type checks run on the unwrapped cause, but the cancellation check uses the
                // original. Any CancellationException therefore yields false, while a thrown
                // IllegalStateException unwraps to itself, passes all four checks and yields true.
                return unwrapped !is RequestTimeoutException &&
                    unwrapped !is ConnectionCauseException &&
                    unwrapped !is SocketTimeoutException &&
                    cause !is CancellationException
            }

            16 -> {
                val composer = second as Composer
                val changed = third as Int
                // Button-style text in the onPrimary colour with no modifier, emitted only when
                // shouldExecute allows.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    TextComponents.text(
                        ResourceStrings.text(composer, 2131951909), null, composer.consume(AppTheme.LocalColors).onPrimary,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(AppTheme.LocalTypography).button, composer, 0, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Logs the status holder's code, the built request URL and the exception, then returns
            // true whatever the exception is.
            17 -> {
                val status = first as StatusHolder
                val request = second as ViewHost
                val exception = third as Throwable
                SdkLog.d("ApiClient", "retry by exception: ${status.statusCode}, ${request.url.buildString()}, $exception")
                return java.lang.Boolean.TRUE
            }

            // Retries only when the response status is outside 2xx. For example, 503 makes
            // isSuccess false, logs and returns true, while 200 returns false with no log.
            18 -> {
                val status = first as StatusHolder
                val request = second as HttpRequest
                val response = third as HttpResponseBase
                val success = response.status.isSuccess()
                val shouldRetry = !success
                if (!success) {
                    SdkLog.d("ApiClient", "retry by non-200 code: ${status.statusCode}, ${response.status}, ${request.url}")
                }
                return shouldRetry
            }

            // Tag 19 takes no action and returns Unit.
            19 -> return Unit

            20 -> {
                val composer = second as Composer
                val changed = third as Int
                if (!composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Tags 21 through 24 each emit the same full-width 32 dp spacer behind the skip check.
            21 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.fillMaxWidth().height(32.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.fillMaxWidth().height(32.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.fillMaxWidth().height(32.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Spacers.spacer(composer, Modifier.fillMaxWidth().height(32.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                // Uses the same status rule as tag 18 but without logging, and reads only the
                // third argument.
                val response = third as HttpResponseBase
                return !response.status.isSuccess()
            }

            26 -> {
                val status = first as StatusHolder
                val request = second as ViewHost
                val exception = third as Throwable
                // Behaves like tag 17 but logs under the StatisticsRepository tag, and also always
                // returns true.
                SdkLog.d("StatisticsRepository", "retry by exception: ${status.statusCode}, ${request.url.buildString()}, $exception")
                return java.lang.Boolean.TRUE
            }

            else -> {
                // Every tag not matched above, such as 2, 10, 14, 15, any negative value or any
                // value above 26, lands here and draws a 32 dp high box.
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    Boxes.box(Modifier.height(32.dp), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
