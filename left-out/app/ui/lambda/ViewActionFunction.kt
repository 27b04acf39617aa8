// Not built: R8-merged library internals (ui-tooling ComposeViewAdapter, focus owner, activity/window callbacks); nothing in the app builds it.
package app.ui.lambda

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import b.x
import S0.w_2
import l1.G_2
import l1.w0_2

/**
 * Runs one of eleven no-argument actions chosen by caseIndex on the receiver held by the
 * superclass. The receiver is cast per case, so a mismatched caseIndex throws ClassCastException.
 */
class ViewActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.i(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // Yields Unit through requestLayout. Cases 2 and 3 behave identically, both passing false
        // to q.
        0 -> (receiver as ComposeViewAdapter).requestLayout()
        1 -> {
            (receiver as O2.W_2).c.q(true)
            Unit
        }
        2 -> {
            (receiver as O2.W_2).c.q(false)
            Unit
        }
        3 -> {
            (receiver as O2.W_2).c.q(false)
            Unit
        }
        4 -> {
            val lambda = receiver as S0.h_2
            val d = lambda.d
            val e = lambda.e
            // There are three outcomes. With no root, every pending node in e is set Inactive.
            // With a root whose n is true, ancestors are updated first. With a root whose n is
            // false, neither sweep runs, but the calls after the branch still do.
            val root = lambda.c.get() as S0.y_2?
            if (root == null) {
                // no focus target is left: every pending node becomes inactive
                val elements = e.b
                val metadata = e.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // skip groups that hold no occupied slot
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each word before lastIndex and 7 for the word at
                            // lastIndex, after which the loop breaks. With lastIndex = 2, words 0
                            // and 1 give 8 slots each and word 2 gives 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Each byte of the word describes one element, lowest byte first.
                                // A byte below 128 marks an occupied slot at elements[index * 8 +
                                // j], and shifting right by 8 moves to the next byte.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + j] as S0.e_2).h0(w_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            } else if (root.n) {
                if (d.c(root)) {
                    root.Q0()
                }

                val previouslyFocusedChild = root.P0()
                if (!root.a.n) {
                    i1.a_2.b("visitAncestors called on an unattached node")
                }
                // walk up the ancestors and update the pending focus targets on the way
                var node: N0.q_2? = root.a
                var layoutNode: G_2? = l1.f_2.y(root)
                // activeCount counts the nodes carrying bit 0x400 seen so far. Pending targets met
                // while it is at most 1 copy previouslyFocusedChild; those met after a second such
                // node become ActiveParent.
                var activeCount = 0
                while (layoutNode != null) {
                    // A layout node's chain is scanned only when the bits on its head include
                    // 0x1400. The walk then moves to the parent via F() and starts at that
                    // parent's G.e.
                    if (((layoutNode.G.f as N0.q_2).d and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.c
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    activeCount++
                                }
                                if (node is S0.e_2 && e.c(node)) {
                                    if (activeCount <= 1) {
                                        node.h0(previouslyFocusedChild)
                                    } else {
                                        node.h0(w_2.ActiveParent)
                                    }
                                    // Removing each updated node from e keeps the sweep below from
                                    // resetting it to Inactive.
                                    e.l(node)
                                }
                            }
                            node = node.e
                        }
                    }
                    layoutNode = layoutNode.F()
                    node = layoutNode?.G?.e as w0_2?
                }
                // the remaining pending nodes are not on the focused path
                val elements = e.b
                val metadata = e.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + j] as S0.e_2).h0(w_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }
            // These four steps run in every branch, and f is reset to false last.
            lambda.b.invoke()
            d.b()
            e.b()
            lambda.f = false
            Unit
        }
        5 -> {
            val lambda = receiver as S0.m_2
            // c runs when l is null or f.P0() reports Inactive.
            if (lambda.l == null || lambda.f.P0() == w_2.Inactive) {
                lambda.c.invoke()
            }
            Unit
        }
        6 -> {
            (receiver as x).e()
            Unit
        }
        7 -> {
            (receiver as x).e()
            Unit
        }
        8 -> {
            val view = receiver as android.view.View
            var contentCaptureSession: p1.b_2? = null
            val sdkInt = Build.VERSION.SDK_INT
            // On API 30 and above, B.d_2.c(view) runs. On API 29 and above, a non-null session
            // from p1.a_2.a is also wrapped with the view. The result is null below API 29 or when
            // no session is returned.
            if (sdkInt >= 30) {
                B.d_2.c(view)
            }
            if (sdkInt >= 29) {
                contentCaptureSession = p1.a_2.a(view)?.let { session ->
                    p1.b_2(session, view)
                }
            }
            contentCaptureSession
        }
        9 -> {
            val view = receiver as AndroidComposeView
            if (view.isFocused || view.hasFocus()) {
                view.clearFocus()
            } else if (view.hasFocus()) {
                view.findFocus()?.clearFocus()
                view.clearFocus()
            }
            Unit
        }
        else -> (receiver as AndroidComposeView).y()
    }
}
