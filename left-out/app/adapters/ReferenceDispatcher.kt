// Not built: R8-merged library internals (Ktor OkHttp engine config, focus and press nodes, pull-refresh onPull, text-field key input, Ktor channels); nothing in the app builds it.
package app.adapters

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * Bound member reference whose target is selected by [kind].
 */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Every branch casts receiver and p1 to the types its kind expects, so a mismatched pairing
     * fails with ClassCastException; any kind outside 0 to 15 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null timeouts value leaves the builder's timeouts as the configuration block
                // set them.
                val timeouts = p1 as De.i0_2?
                val config = (receiver as Be.h_2).e
                val builder = (Be.h_2.j.value as ei.y_2).a()
                builder.a = ch.i(3)
                // The configuration block runs before the proxy and timeouts are applied, so a
                // non-null proxy and any given timeouts override what it set.
                config.b.invoke(builder)

                val proxy = config.a
                if (proxy != null) {
                    // Field E is cleared only when the proxy actually differs; setting the same
                    // proxy again keeps it.
                    if (proxy != builder.m) builder.E = null
                    builder.m = proxy
                }

                if (timeouts != null) {
                    val connect = timeouts.b
                    if (connect != null) {
                        // Long.MAX_VALUE is passed as 0L and any other value as is; for example
                        // 15000 stays 15000 ms.
                        val millis = connect.toLong()
                        builder.b(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socket = timeouts.c
                    if (socket != null) {
                        val millis = socket.toLong()
                        val value = if (millis == Long.MAX_VALUE) 0L else millis
                        // The socket value is applied through both c and d, so one setting drives
                        // both.
                        builder.c(value, TimeUnit.MILLISECONDS)
                        builder.d(value, TimeUnit.MILLISECONDS)
                    }
                }
                // A new client is built from the builder on each call.
                return ei.y_2(builder)
            }
            1 -> return (receiver as Bg.o_2).N(p1 as Ng.f_2)
            2 -> return (receiver as Bg.o_2).O(p1 as Ng.f_2)
            3 -> {
                // Gaining focus only calls T0; losing focus launches one job per stored press when
                // q is set, then clears the entries and calls U0 whether or not q was set.
                val focused = p1 as Boolean
                val node = receiver as b0.j_2
                val entries = node.B
                if (focused) node.T0() else {
                    if (node.q != null) {
                        // Walks the occupied slots of the map and launches a job for each stored value.
                        val values = entries.c
                        val metadata = entries.a
                        // lastIndex is the last group of eight metadata bytes to scan; a metadata
                        // array shorter than two longs means nothing is scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // A group is skipped only when every byte has its top bit set and
                                // the next bit clear, so none of its bytes is below 128 and none
                                // would pass the slot test.
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for groups before lastIndex and 7 for lastIndex
                                    // itself: with group 2 and lastIndex 2, (0).inv() ushr 31 is
                                    // 1, giving 7; with group 1, (-1).inv() ushr 31 is 0, giving
                                    // 8.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (index in 0 until count) {
                                        // A byte below 128 marks an occupied slot; its value sits
                                        // at group*8 + index, so group 1, index 3 reads
                                        // values[11].
                                        if ((slot and 0xffL) < 128L) {
                                            val press = values[(group shl 3) + index] as f0.m_2
                                            yh.D_2.z(node.B0(), null, null, b0.e_2(node, press, null), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A count under 8 only happens on the last group, so the scan
                                    // ends there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // The entries are cleared only after every launch has been handed its press.
                    entries.a()
                    node.U0()
                }
                return Unit
            }
            4 -> return bh.d_2.a(p1 as String)
            5 -> {
                // The delta moves the distance, which never goes below 0, and the amount actually
                // applied is returned: distance 20 with delta -50 stores 0 and returns -20. When
                // state.f is true nothing changes and 0 is returned.
                val delta = (p1 as Number).toFloat()
                val state = receiver as app.ui4.X0_2
                val distance = state.e
                val threshold = state.d
                var consumed = 0f
                if (!(state.f.value as Boolean)) {
                    var newDistance = distance.floatValue + delta
                    if (newDistance < 0f) {
                        newDistance = 0f
                    }
                    consumed = newDistance - distance.floatValue
                    state.e.floatValue = newDistance
                    // Up to threshold the position follows state.a() directly; beyond it, with o
                    // the result of I4_2.e, the position is (o - o²/4)·threshold + threshold, so o
                    // = 1 with threshold 100 gives 175.
                    val position = if (state.a() <= threshold) {
                        state.a()
                    } else {
                        val overshoot = app.cart.detail.I4_2.e(Math.abs(state.a() / threshold) - 1f, 0f, 2f)
                        (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4) * threshold + threshold
                    }
                    state.g.floatValue = position
                }
                return consumed
            }
            6 -> return (receiver as ch.j_2).F(p1 as Ng.f_2)
            7 -> return ch.h_2(receiver as ch.j_2, p1 as fh.f_2)
            8 -> {
                // Same distance and position arithmetic as kind 5, applied to dd.z_2 state.
                val delta = (p1 as Number).toFloat()
                val state = receiver as dd.z_2
                val distance = state.e
                val threshold = state.d
                var consumed = 0f
                if (!(state.f.value as Boolean)) {
                    var newDistance = distance.floatValue + delta
                    if (newDistance < 0f) {
                        newDistance = 0f
                    }
                    consumed = newDistance - distance.floatValue
                    state.e.floatValue = newDistance
                    val position = if (state.a() <= threshold) {
                        state.a()
                    } else {
                        val overshoot = app.cart.detail.I4_2.e(Math.abs(state.a() / threshold) - 1f, 0f, 2f)
                        (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4) * threshold + threshold
                    }
                    state.g.floatValue = position
                }
                return consumed
            }
            9 -> return (receiver as fh.e_2).a(p1 as hh.d_2)
            10 -> return (receiver as io.ktor.utils.io.m_2).i(p1 as Continuation<*>)
            11 -> {
                val action = p1 as () -> Any?
                val pending = (receiver as AndroidComposeView).o1
                // The action is added through a only when f returns a negative value for it;
                // otherwise nothing is added and Unit is returned.
                if (pending.f(action) < 0) {
                    pending.a(action)
                }
                return Unit
            }
            12 -> {
                val direction = (p1 as S0.d_2).a
                val view = receiver as AndroidComposeView
                val moved: Boolean
                // Directions 7 and 8 return false without any search; every other direction must
                // convert through S0.g_2.E, or an IllegalStateException is thrown.
                if (direction != 7 && direction != 8) {
                    val number = S0.g_2.E(direction) ?: throw IllegalStateException("Invalid focus direction")
                    val androidDirection = number.toInt()
                    val focusedBounds = view.y()
                    val rect: Rect? = if (focusedBounds != null) U0.M_2.w(focusedBounds) else null
                    val finder = FocusFinder.getInstance()
                    // Without bounds from view.y() the search starts at the view's current focus;
                    // with them it starts from that rectangle.
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    // No candidate view means false; otherwise the result of S0.g_2.A decides.
                    moved = if (next != null) S0.g_2.A(next, androidDirection, rect) else false
                } else {
                    moved = false
                }
                return moved
            }
            13 -> {
                val event = (p1 as d1.b_2).a
                val input = receiver as p0.v0_2
                val undoState = input.f
                val editable = input.d
                val commit: B1.a_2?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadChars = input.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A combining accent is remembered and applied to the next character.
                        deadChars.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = deadChars.a
                        if (pending != null) {
                            deadChars.a = null
                            // getDeadChar returns 0 when the accent and character do not combine,
                            // in which case the plain character is committed and the remembered
                            // accent is dropped.
                            val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        B1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val handled: Boolean
                if (commit != null) {
                    // Text is committed only in an editable field, and a commit also clears
                    // undoState.a; a non-editable field reports the key unhandled.
                    if (editable) {
                        input.a(app.ui5.P5_2.h(commit))
                        undoState.a = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (d1.c_2.b(event) == 2) {
                    val command = input.j.a(event)
                    // A command that edits text runs only when the field is editable; other
                    // commands run either way.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and the action may change it; its final value is
                        // what this branch reports.
                        val consumed = kotlin.jvm.internal.s_2()
                        consumed.a = true
                        val action = J0.b_2(25, command, input, consumed)
                        val value = input.c
                        val selection = t0.G_2(value, input.g, input.a.d(), undoState)
                        action.invoke(selection)
                        val sameRange = text.style.O_2.a(selection.f, value.b)
                        val text = selection.g
                        // The change callback k fires only when the selection range or the text
                        // differs from the value held before the command.
                        if (!sameRange || text != value.a) {
                            input.k.invoke(B1.y_2.b(value, text, selection.f, 4))
                        }
                        val handler = input.h
                        if (handler != null) {
                            handler.e = true
                        }
                        handled = consumed.a
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            // Kinds 14 and 15 make the same call.
            14 -> return (receiver as d0.Z0_2).a((p1 as Number).toFloat())
            15 -> return (receiver as d0.Z0_2).a((p1 as Number).toFloat())
            else -> {
                (receiver as yh.k0_2).k(p1 as Throwable)
                return Unit
            }
        }
    }
}
