/*
 * Adapts UI and networking callbacks so that each one passes on the value its wrapped callback
 * expects, with an integer kind choosing the branch. Most kinds cast the argument to one expected
 * type, such as a text layout result, focus state, layout coordinates, string, boolean, saved
 * state handle or OkHttp config. They then pass on something derived from it, such as a line
 * count, a size, a position, filtered text or pay result data. Kind 13 wraps the same callback in
 * a kind 14 instance, so OkHttp setup runs through two invoke calls. An argument of the wrong type
 * throws ClassCastException, and the `!!` branches throw NullPointerException when callback is
 * null.
 */
package app.callbacks

import io.ktor.client.engine.okhttp.OkHttpConfig
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import api.input.LabelLevel
import api.input.OrderType
import app.balance.api.LogWriter
import app.cart.detail.getSavedBoolean
import app.cart.detail.getSavedString
import kotlin.text.isWhitespace as isIgnoredChar
import androidx.compose.ui.unit.Dp
import network.auth.AuthInterceptor
import app.order5.PayBackData
import app.settings.TextUtils2
import okhttp3.OkHttpClient

/**
 * kind stays fixed for the instance's life. callback may be null only for kinds 14, 15 and 16,
 * which use a safe call, or when a branch returns before reaching the call.
 */
class ActionCallback(
    val kind: Int,
    val callback: ((Any?) -> Any?)?
) : Function1<Any?, Unit> {

    /**
     * Whatever callback returns is discarded, because this method always returns Unit.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // lineCount counts lines across all paragraphs of the laid-out text. Kinds 1, 18,
                // 19, 23 and 24 behave the same way.
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }
            1 -> {
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }
            2 -> {
                val focusState = p1 as FocusState
                // Only gaining focus is reported. Losing focus calls nothing, and false is never
                // sent.
                if (focusState.isFocused) {
                    callback!!.invoke(true)
                }
            }
            3 -> {
                val value = p1 as String
                callback!!.invoke(value)
            }
            4 -> {
                val url = p1 as String
                callback!!.invoke(url)
            }
            5 -> {
                val active = p1 as Boolean
                callback!!.invoke(active)
            }
            6 -> {
                val res = p1 as String
                callback!!.invoke(res)
            }
            7 -> {
                val snapshot = p1 as Dp?
                if (snapshot != null && snapshot == Dp(16f)) {
                    callback!!.invoke(false)
                }
            }
            8 -> {
                val coordinates = p1 as LayoutCoordinates
                // The height is in pixels, taken from the node's IntSize. Kind 17 sends the width
                // the same way.
                callback!!.invoke(coordinates.size.height)
            }
            9 -> {
                val url = p1 as String
                callback!!.invoke(url)
            }
            10 -> {
                val url = p1 as String
                callback!!.invoke(url)
            }
            11 -> {
                val value = p1 as String
                // isIgnoredChar is isWhitespace, so spaces, tabs and newlines are removed first.
                // For example, "123 4567 8901" becomes "12345678901", which has 11 characters and
                // is sent. A result of 12 or more characters is dropped whole, not cut short.
                val filtered = value.filter { !it.isIgnoredChar() }
                if (filtered.length <= 11) {
                    callback!!.invoke(filtered)
                }
            }
            12 -> {
                val value = p1 as String
                callback!!.invoke(value)
            }
            13 -> {
                // The same callback is wrapped as kind 14 and handed to engineConfig.config, so it
                // receives the OkHttp builder rather than the engine config.
                val engineConfig = p1 as OkHttpConfig
                engineConfig.config(
                    ActionCallback(14, callback)
                )
            }
            14 -> {
                val config = p1 as OkHttpClient.Builder
                // followSslRedirects is set and the interceptor added before config reaches the
                // callback, so the callback sees both.
                config.followSslRedirects(true)
                config.addInterceptor(
                    AuthInterceptor(LogWriter(0))
                )
                callback?.invoke(config)
            }
            15 -> {
                val coordinates = p1 as LayoutCoordinates
                // Offset.Zero is the node's top-left corner, so this sends that corner's position
                // in root coordinates.
                val position = coordinates.localToRoot(Offset.Zero)
                callback?.invoke(position)
            }
            16 -> {
                val coordinates = p1 as LayoutCoordinates
                val position = coordinates.localToRoot(Offset.Zero)
                callback?.invoke(position)
            }
            17 -> {
                val coordinates = p1 as LayoutCoordinates
                callback!!.invoke(coordinates.size.width)
            }
            18 -> {
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }

            19 -> {
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }
            20 -> {
                val levels = p1 as LabelLevel
                callback!!.invoke(levels)
            }

            21 -> {
                val savedStateHandle = p1 as SavedStateHandle
                // remove both reads and clears payStatus, so a later call on the same handle
                // returns early and does not invoke callback. payStatusMessage and orderType are
                // read with get and stay in the handle.
                val payStatus = savedStateHandle.remove<Boolean>("payStatus") ?: return
                val payMessage = savedStateHandle.get<String>("payStatusMessage")

                val orderNo = savedStateHandle.getSavedString("orderNo")

                // A missing or null orderType falls back to OrderType.UNKNOWN__.
                val orderType = savedStateHandle.get<OrderType>("orderType") ?: OrderType.UNKNOWN__
                val isCreditPay = savedStateHandle.getSavedBoolean("isCreditPay")

                callback!!.invoke(
                    PayBackData(
                        payStatus = payStatus,
                        payStatusMessage = payMessage,
                        orderNo = orderNo,
                        orderType = orderType,
                        isCreditPay = isCreditPay
                    )
                )
            }

            22 -> {
                val value = p1 as Boolean
                callback!!.invoke(value)
            }
            23 -> {
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }
            24 -> {
                val layoutResult = p1 as TextLayoutResult
                callback!!.invoke(layoutResult.multiParagraph.lineCount)
            }
            25 -> {
                val value = p1 as String
                val formatter = TextUtils2.DECIMAL_FORMAT
                // Keeps only the digits 0-9
                val rawNumber = value.filter { it in '0'..'9' }

                // At most 10 of them
                val limitedNumberStr = rawNumber.take(10)

               // For example, "(012) 345-6789 99" keeps the digits "012345678999", and take(10)
               // cuts that to "0123456789". The whitespace filter then has nothing left to remove.
               callback!!.invoke( limitedNumberStr.filter { !it.isIgnoredChar() })

            }
            else -> {
                // Covers every kind not listed above, negative ones included. It sends the bottom
                // edge in window coordinates, truncated to an Int: for example, top 120.7 plus
                // height 50 gives 170.7, which becomes 170.
                val coordinates = p1 as LayoutCoordinates
                val top = coordinates.localToWindow(Offset.Zero).y
                val height = coordinates.size.height
                callback!!.invoke((top + height).toInt())
            }

        }

    }
}
