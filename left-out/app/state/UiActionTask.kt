// Not built: R8-merged Compose UI internals (scatter-set walk, semantics, AndroidComposeView key/touch/focus, accessibility, text links) and datastore's preferences file; only PreferencesDelegate (left out too) builds it.
package app.state

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui6.H4
import app.cart.detail.I4_2
import java.io.File
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

/**
 * Bundles a receiver, an argument and a kind code into one no-argument callable. invoke picks its
 * branch by kind and casts receiver and argument to the types that branch needs, so a task built
 * with mismatched values throws ClassCastException only when it is invoked. Kinds 0 to 26 each
 * have their own branch, and every other kind falls to the final branch.
 */
class UiActionTask(val receiver: Any?, val argument: Any?, val kind: Int) : () -> Any? {
    /**
     * Fixes kind 21, the link-opening branch, with the given receiver and argument.
     */
    constructor(screen: app.screens.K0_2?, receiver: w1.f_2, argument: m1.Y_2) : this(receiver, argument, 21)

    /**
     * Branches that return a value exit early; all others end at the shared return of Unit at the
     * bottom.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val set = receiver as X.K_2
                val visitor = argument as A0.A_2
                val elements = set.b
                val metadata = set.a
                // lastIndex is two less than the metadata length. With 3 words it is 1, so groups
                // 0 and 1 are walked; a metadata array of fewer than 2 words makes it negative and
                // nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // walk the metadata groups and visit every occupied slot
                    while (true) {
                        var slots = metadata[group]
                        // A group whose word gives the mask back unchanged under this test is
                        // skipped without looking at its slots.
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. With group 0 and lastIndex 1 the difference is -1, its
                            // inverse is 0, so count is 8; at group 1 the difference is 0, its
                            // inverse is -1, and the unsigned shift yields 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Each slot owns one byte of the word, low byte first; a byte
                                // below 128 marks a slot whose element is passed to y.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group times 8 plus slot, so slot 3 of
                                    // group 2 reads elements[19].
                                    visitor.y(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the group at lastIndex yields a count below 8, so the walk ends
                            // once that group's slots are read.
                            if (count != 8) {
                                break
                            }
                        }
                        // Also ends the walk when the last group was skipped by the mask test.
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            1 -> {
                (receiver as R0.b_2).q.invoke(argument as R0.c_2)
            }
            // Hands the result of O0() back through the ref, since this branch itself returns
            // Unit.
            2 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as S0.y_2).O0()
            }
            3 -> {
                (receiver as Ah.i).j(argument)
            }
            4 -> {
                val holder = receiver as b0.q_2
                val shape = holder.r
                val scope = argument as l1.I_2
                // Takes the value from r's a, given scope.a.c(), the scope's layout direction and
                // the scope, and caches it in w instead of returning it.
                holder.w = shape.a(scope.a.c(), scope.layoutDirection, scope)
            }
            5 -> {
                (receiver as Ref.ObjectRef<Any?>).element = l1.f_2.i(argument as b0.O_2, j1.i0_2.a)
            }
            6 -> {
                val processor = receiver as Y9.M_2
                val input = argument as b0.s0_2
                val density = l1.f_2.y(input).z
                input.q.intValue
                val r = input.r.intValue
                // Passes one third of r to e, so an r of 30 gives 10.0f.
                return Wf.a_2.e(0.33333334f * r)
            }
            7 -> {
                (receiver as f1.d_2).g(argument as N0.q_2)
            }
            8 -> {
                // Both casts are nullable, so a null receiver or argument is passed on to the
                // constructor as is.
                return k0.S_2(receiver as K0.j_2?, Hf.y_2.a, argument as K0.c_2?)
            }
            9 -> {
                val remeasureMap = receiver as A0.M_2
                val state = remeasureMap.value as l0.t_2?
                val lazyState = argument as PagerState
                // Builds the result from the pager state, the receiver's current value, which may
                // be null, and K5.g_2 applied to the value read from the pager's d.f together with
                // that same receiver value.
                return l0.u_2(lazyState, state, K5.g_2((lazyState.d.f as k0.y_2).value as ag.h_2?, state))
            }
            10 -> {
                val holder = receiver as l1.G_2
                val node = holder.G
                val semanticsConfig = argument as Ref.ObjectRef<Any?>
                // When bit 8 of d on node.f is clear the whole walk is skipped; otherwise the
                // chain is followed from node.e through each e link.
                if (((node.f as N0.q_2).d and 8) != 0) {
                    var prev: N0.q_2? = node.e as l1.w0_2?
                    while (prev != null) {
                        // Only entries with bit 8 of c set start a walk; each one is explored
                        // depth first through its children, with pool serving as a stack.
                        if ((prev.c and 8) != 0) {
                            var mid: N0.q_2? = prev
                            var pool: C0.e_2? = null
                            while (mid != null) {
                                if (mid is l1.v0_2) {
                                    val w = mid as l1.v0_2
                                    if (w.B()) {
                                        // When B() is true a new SemanticsConfiguration with d set
                                        // true replaces the one in the ref, so x0 and later nodes
                                        // write into it instead of the configuration filled so
                                        // far.
                                        val configuration = SemanticsConfiguration()
                                        semanticsConfig.element = configuration
                                        configuration.d = true
                                    }
                                    if (w.t0()) {
                                        (semanticsConfig.element as SemanticsConfiguration).c = true
                                    }
                                    // x0 writes this node's entries into whichever configuration
                                    // the ref holds at this moment.
                                    w.x0(semanticsConfig.element as SemanticsConfiguration)
                                } else if ((mid.c and 8) != 0 && mid is l1.n_2) {
                                    // Counts the children with bit 8 set. The first replaces mid;
                                    // from the second on, mid (once) and each such child are
                                    // pushed onto pool, which is created with room for 16 on first
                                    // need. With three matching children, the first becomes mid,
                                    // the second pushes mid and itself, and the third pushes
                                    // itself.
                                    var count = 0
                                    val c = mid as l1.n_2
                                    var child = c.p
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                mid = child
                                            } else {
                                                var pv = pool
                                                if (pv == null) {
                                                    pv = C0.e_2(arrayOfNulls<N0.q_2>(16))
                                                    pool = pv
                                                }
                                                if (mid != null) {
                                                    pv.c(mid)
                                                    mid = null
                                                }
                                                pv.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // A single matching child continues directly with that child
                                    // and skips the stack pop.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next node from pool through l1.f_2.f; when that gives
                                // null the inner walk ends and the outer loop moves on to prev.e.
                                mid = l1.f_2.f(pool)
                            }
                        }
                        prev = prev.e
                    }
                }
            }
            11 -> {
                val owner = receiver as l1.s0_2
                val owner_ = owner.a.c()
                // When owner.a.c() is null nothing runs; otherwise the callback is wrapped in
                // l1.L_2 and passed to it.
                if (owner_ != null) {
                    val cb = argument as l1.M_2
                    owner_.invoke(l1.L_2(cb))
                }
            }
            12 -> {
                val state = receiver as l1.S_2
                val root = state.f
                // The pass runs in order around C0().b(): reset each node's delegate, optionally
                // set h on the entries of p(), run b(), then compare indexes and copy flags.
                root.h = 0
                val all = root.a.L()
                val arr = all.a
                val size = all.c
                var idx = 0
                while (idx < size) {
                    val node = arr[idx] as l1.G_2
                    val delegate = node.t().q!!
                    // Moves the current index i into h and parks i at Int.MAX_VALUE, so any node
                    // that b() does not give a new index keeps that sentinel. q must be non-null
                    // for each node, or !! throws NullPointerException.
                    delegate.h = delegate.i
                    delegate.i = Int.MAX_VALUE
                    // A j of InLayoutBlock is reset to NotUsed before the pass; other values stay
                    // as they are.
                    if (delegate.j == l1.E_2.InLayoutBlock) {
                        delegate.j = l1.E_2.NotUsed
                    }
                    idx++
                }
                val layoutRoot = root.a
                val tree = root.a
                run {
                    val aall = layoutRoot.L()
                    val aarr = aall.a
                    val asize = aall.c
                    var i = 0
                    while (i < asize) {
                        val mLayoutDelegate = (aarr[i] as l1.G_2).t().q!!
                        // Clears r.d on every node, so only nodes flagged during b() carry it when
                        // it is copied into r.e at the end.
                        mLayoutDelegate.r.d = false
                        i++
                    }
                }
                // When O is non-null, the R0() result of each entry of p() gets O's h before b()
                // runs and is set back to false after it, so that value holds only during the
                // call. A null R0() is skipped.
                val maxDepth = state.g().O
                if (maxDepth != null) {
                    val min = maxDepth.h
                    val children = tree.p()
                    val count = children.size
                    for (i in 0 until count) {
                        val modifier = (((children as C0.b_2).get(i) as l1.G_2).G.d as l1.h0_2).R0()
                        if (modifier != null) {
                            modifier.h = min
                        }
                    }
                }
                val composition = argument as l1.N_2
                val tree2 = composition.C0()
                tree2.b()
                if (state.g().O != null) {
                    val children = tree.p()
                    val count = children.size
                    for (i in 0 until count) {
                        val modifier = (((children as C0.b_2).get(i) as l1.G_2).G.d as l1.h0_2).R0()
                        if (modifier != null) {
                            modifier.h = false
                        }
                    }
                }
                val all2 = tree.L()
                val arr2 = all2.a
                val size2 = all2.c
                var i2 = 0
                while (i2 < size2) {
                    val node2 = arr2[i2] as l1.G_2
                    val delegate2 = node2.t().q!!
                    val h = delegate2.h
                    val i = delegate2.i
                    // A node whose index changed and that was not given a new one gets u0(true). A
                    // node at 3 before the pass whose i is still Int.MAX_VALUE afterwards
                    // qualifies; a node reassigned 3, or one at Int.MAX_VALUE both times, does
                    // not.
                    if (h != i) {
                        if (i == Int.MAX_VALUE) {
                            delegate2.u0(true)
                        }
                    }
                    i2++
                }
                val all3 = tree.L()
                val arr3 = all3.a
                val size3 = all3.c
                var i3 = 0
                while (i3 < size3) {
                    val node3 = arr3[i3] as l1.G_2
                    val delegate3 = node3.t().q!!
                    val r = delegate3.r
                    // Copies the flag set during b() into e, after every node's index has been
                    // checked.
                    r.e = r.d
                    i3++
                }
            }
            13 -> {
                // Forwards the key event and returns the view's result; kind 14 does the same for
                // motion events, with the arguments in the other order.
                return AndroidComposeView.f(receiver as AndroidComposeView, argument as KeyEvent)
            }
            14 -> {
                val view = receiver as AndroidComposeView
                return AndroidComposeView.e(argument as MotionEvent, view)
            }
            15 -> {
                val view = receiver as AndroidComposeView
                val group: ViewGroup = view.`getAndroidViewsHandler$ui_release`()
                val holderView = argument as ViewFactoryHolder
                // removeViewInLayout detaches the holder without requesting a new layout.
                group.removeViewInLayout(holderView)
                // Removing the holder from holderToLayoutNode yields its layout node, which is
                // then removed as a key from layoutNodeToHolder, so both maps drop the pair.
                view.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder.remove(view.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holderView))
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, so the detached view goes back to
                // the default accessibility importance.
                holderView.importantForAccessibility = 0
            }
            16 -> {
                val helper = argument as m1.A_2
                val delta = receiver as m1.O0_2
                val xDelta = delta.e
                val yDelta = delta.f
                val prevX = delta.c
                val prevY = delta.d
                // The change is the current value from xDelta.a minus the value stored at the last
                // run, and it counts as 0 if either side is null. A stored 10 and a current 25
                // give 15.
                val changeX = if (xDelta != null && prevX != null) {
                    ((xDelta.a as () -> Any?).invoke() as Number).toFloat() - prevX
                } else {
                    0.0f
                }
                val changeY = if (yDelta != null && prevY != null) {
                    ((yDelta.a as () -> Any?).invoke() as Number).toFloat() - prevY
                } else {
                    0.0f
                }
                // With no change on either axis the accessibility update is skipped, but the
                // stored values are still refreshed afterwards.
                if (changeX != 0.0f || changeY != 0.0f) {
                    val targetNode = helper.q(delta.a)
                    val leftBound = helper.j().b(helper.k) as m1.Q0_2?
                    if (leftBound != null) {
                        // An IllegalStateException from setBoundsInScreen is swallowed so the
                        // remaining updates still run; the same holds for the node at l below.
                        try {
                            val l: AccessibilityNodeInfoCompat? = helper.m
                            if (l != null) {
                                l.setBoundsInScreen(helper.b(leftBound))
                            }
                        } catch (ignored : IllegalStateException) {
                        }
                    }
                    val rightBound = helper.j().b(helper.l) as m1.Q0_2?
                    if (rightBound != null) {
                        try {
                            val l2: AccessibilityNodeInfoCompat? = helper.n
                            if (l2 != null) {
                                l2.setBoundsInScreen(helper.b(rightBound))
                            }
                        } catch (ignored : IllegalStateException) {
                        }
                    }
                    helper.a.invalidate()
                    // The deltas are recorded in p and q through h, and m is called with c, only
                    // when the target's entry and its a.c both exist.
                    val changedNode = helper.j().b(targetNode) as m1.Q0_2?
                    if (changedNode != null) {
                        val sem = changedNode.a
                        if (sem != null) {
                            val col = sem.c
                            if (col != null) {
                                if (xDelta != null) {
                                    helper.p.h(targetNode, xDelta)
                                }
                                if (yDelta != null) {
                                    helper.q.h(targetNode, yDelta)
                                }
                                helper.m(col)
                            }
                        }
                    }
                }
                // Stores the current values as the baseline for the next run, so a second run with
                // 25 unchanged gives a change of 0.
                if (xDelta != null) {
                    delta.c = (xDelta.a as () -> Any?).invoke() as Float?
                }
                if (yDelta != null) {
                    delta.d = (yDelta.a as () -> Any?).invoke() as Float?
                }
            }
            17 -> {
                (receiver as AbstractComposeView).removeOnAttachStateChangeListener(argument as androidx.window.layout.r_2)
            }
            18 -> {
                val owner = receiver as androidx.lifecycle.r_2
                owner.c(argument as M2.e_2)
            }
            19 -> {
                val self = (receiver as B1.y_2)
                val selection = self.b
                val observed = argument as MutableState
                // The state is written only when O_2.a reports that the b values differ or the c
                // values differ; otherwise it keeps its current value.
                if (!text.style.O_2.a(selection, (observed.value as B1.y_2).b) || self.c != (observed.value as B1.y_2).c) {
                    val newVal = self
                    observed.value = newVal
                }
            }
            20 -> {
                val scope = receiver as app.screens.K0_2?
                if (scope != null) {
                    val items = scope.c
                    // With no queued items the stored b is reused; otherwise a joiner seeded with
                    // b is passed to each item in list order, and the joiner's b becomes the
                    // result.
                    val result: w1.h_2?
                    if (items.isEmpty()) {
                        result = scope.b
                    } else {
                        val joiner = p0.m0_2(scope.b)
                        val size = items.size
                        for (i in 0 until size) {
                            (items[i] as (Any?) -> Any?).invoke(joiner)
                        }
                        result = joiner.b
                    }
                    // The result is stored back on scope.b before returning, even when it is null.
                    scope.b = result
                    if (result != null) {
                        return result
                    }
                }
                // Returned when scope is null or the computed result is null.
                return argument as w1.h_2?
            }
            21 -> {
                val target = (receiver as w1.f_2).a as w1.p_2?
                val launcher = argument as m1.Y_2
                // Targets that are neither o_2 nor n_2, including null, also do nothing.
                when (target) {
                    is w1.o_2 -> {
                        // a link that cannot be opened is ignored
                        try {
                            val url = target.a
                            val filter = launcher.a
                            try {
                                // Opens the url with ACTION_VIEW from launcher.a. A missing
                                // handler is rethrown as IllegalArgumentException, which the outer
                                // catch drops along with any other IllegalArgumentException raised
                                // here.
                                filter.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e : ActivityNotFoundException) {
                                throw IllegalArgumentException(app.ui6.K_2.h('.', "Can't open ", url), e)
                            }
                        } catch (ignored : IllegalArgumentException) {
                        }
                    }
                    is w1.n_2 -> {
                    }
                }
            }
            22 -> {
                val source = receiver as (() -> Any?)?
                val holder = source
                if (holder != null) {
                    // The receiver's lambda result is returned when it is non-null; only otherwise
                    // is the node consulted.
                    val coords = holder.invoke() as T0.c_2?
                    if (coords != null) {
                        return coords
                    }
                }
                // The argument must be non-null or !! throws, and a node whose T0().n is false
                // yields null.
                var node = argument as l1.h0_2?
                if (!node!!.T0().n) {
                    node = null
                }
                return if (node != null) {
                    val end = node.c
                    H4.a(0L, f6.s_2.d(end))
                } else {
                    null
                }
            }
            23 -> {
                val context = receiver as Context
                val name = (argument as q2.b_2).a
                val filename = "$name.preferences_pb"
                val dir = context.applicationContext.filesDir
                // Always resolves under the application's filesDir, whichever Context was passed.
                // A name of settings gives filesDir/datastore/settings.preferences_pb.
                return File(dir, "datastore/${filename}")
            }
            24 -> {
                val state = receiver as t0.S_2
                val c = ((argument as MutableState).value as N1.l_2).a
                val node = state.g()
                // packed bits of an unspecified offset
                var result = 9205357640488583168L
                run {
                    if (node != null) {
                        val position = node.a
                        val text = state.d
                        var str: w1.h_2? = null
                        if (text != null) {
                            str = text.a.a
                        }
                        if (str != null && str.b.length != 0) {
                            val modeVal = state.r.value as app.screens.M_2?
                            val fancy = if (modeVal == null) -1 else t0.U_2.`$SwitchMap$p0$M_2`[modeVal.ordinal]
                            // A null mode gives -1 and leaves the default result. Modes mapped to
                            // 1 or 2 read the upper 32 bits of k().b, 3 reads the lower 32 bits,
                            // and any other mapping throws Gf.g_2().
                            if (fancy != -1) {
                                val raw = when (fancy) {
                                    1, 2 -> {
                                        val sel = state.k()
                                        sel.b shr 32
                                    }
                                    3 -> {
                                        val sel = state.k()
                                        sel.b and 0xFFFFFFFFL
                                    }
                                    else -> throw Gf.g_2()
                                }
                                val raw_int = raw.toInt()
                                val layoutText = state.d
                                if (layoutText != null) {
                                    val layoutResult = layoutText.d()
                                    if (layoutResult != null) {
                                        val textRange = state.d
                                        if (textRange != null) {
                                            val tt = textRange.a.a
                                            if (tt != null) {
                                                val clampSrc = state.b
                                                val idx = raw_int
                                                val clamped = I4_2.f(clampSrc.k(idx), 0, tt.b.length)
                                                // f is the float held in the upper 32 bits of
                                                // d(position). e then takes f with the smaller and
                                                // the larger of the f and g values at the translated
                                                // offset as its other arguments.
                                                val curBits = (layoutResult.d(position) shr 32).toInt()
                                                val f = Float.fromBits(curBits)
                                                val resultLayout = layoutResult.a
                                                val bufLayout = resultLayout.b
                                                val translated = bufLayout.d(clamped)
                                                val cx = resultLayout.f(translated)
                                                val dx = resultLayout.g(translated)
                                                val sx = Math.min(cx, dx)
                                                val ex = Math.max(cx, dx)
                                                val newx = I4_2.e(f, sx, ex)
                                                // half is the upper 32 bits of c as an integer,
                                                // divided by 2 and rounded down, so 41 gives 20.
                                                val size = c shr 32
                                                val half = size.toInt() / 2
                                                // The packed result replaces the default when b(c,
                                                // 0L) is true or when f and newx differ by at most
                                                // half. With f at 100 and newx at 90, a half of 20
                                                // passes, while a half of 5 keeps the default.
                                                if (N1.l_2.b(c, 0L) || !(Math.abs(f - newx) > half)) {
                                                    val left = bufLayout.f(translated)
                                                    val right = bufLayout.b(translated)
                                                    // middle lies halfway between the f and b values at
                                                    // translated, so 10 and 30 give 20.
                                                    val middle = (right - left) / 2 + left
                                                    // Masking keeps the float bits in the lower half.
                                                    // Without it, a negative float's sign extension
                                                    // would fill the upper 32 bits and overwrite newx
                                                    // after the or.
                                                    val lower = middle.toRawBits().toLong() and 0xFFFFFFFFL
                                                    // Shifting by 32 moves newx's bits into the upper
                                                    // half and drops any sign extension from toLong.
                                                    val upper = newx.toRawBits().toLong() shl 32
                                                    result = upper or lower
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return T0.b_2(result)
            }
            25 -> {
                val dragState = receiver as a9.b_2
                val observer = dragState.e as u0.o_2
                val offset = dragState.g().d(argument)
                // A NaN offset leaves l and m unchanged and skips m(null); l(argument) runs either
                // way.
                if (!java.lang.Float.isNaN(offset)) {
                    val sm = observer.a
                    (sm.l as MutableFloatState).floatValue = offset
                    (sm.m as MutableFloatState).floatValue = 0.0f
                    dragState.m(null)
                }
                dragState.l(argument)
            }
            26 -> {
                return u0.n0_2(receiver as u0.o0_2?, argument as Function1<Any?, Unit>)
            }
            else -> {
                // Every kind above 26 or below 0 lands here. The entry read from the state must be
                // non-null, or !! throws NullPointerException.
                val controller = (receiver as x5.g_2).b()
                val entry = (argument as MutableState).value as J2.k_2?
                controller.e(entry!!, false)
            }
        }
        return Unit
    }
}
