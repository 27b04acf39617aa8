// Not built: R8-merged library internals (Sentry session replay frames, Compose overscroll, popup and text-field internals, ui-tooling preview); nothing in the app builds it.
package app.ui.lambda

import app.state.ComposeNodeUpdater
import Hf.F_2
import android.graphics.Bitmap
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import b0.M0_2
import d0.u1_2
import d0.x1_2
import app.ui5.U5_2
import h0.b0_2
import androidx.compose.foundation.layout.PaddingValues
import io.sentry.D_2
import io.sentry.android.replay.ReplayIntegration
import j1.V_2
import j1.p0_2
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.LinkedHashMap
import m1.Y_2
import m1.l0_2
import app.screens.X_2
import t0.S_2
import u0.B0_2
import u0.L0_2
import u0.d0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density

/**
 * Dispatches on caseIndex, fixed at construction, to one of eleven bodies. operand1 to operand3
 * are captured once, while first and second arrive on each call. Every case casts its inputs to
 * the types it needs, so pairing a caseIndex with operands or arguments of other types throws
 * ClassCastException. Cases 0, 3 to 8 and the else branch take first as a Composer and second as
 * the changed flags. Cases 1 and 9 take two numbers, and case 2 takes a replay object and a
 * timestamp. Case 9 returns a Float; every other case returns Unit.
 */
class CompositionLambda(
    val caseIndex: Int,
    val operand1: Any?,
    val operand2: Any?,
    val operand3: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The arity argument is dropped and only caseIndex and the three operands are kept, so both
     * constructors build identical instances.
     */
    constructor(arity: Int, caseIndex: Int, operand1: Any?, operand2: Any?, operand3: Any?) :
        this(caseIndex, operand1, operand2, operand3)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val lambda = composer as Composer
                // When the low two bits of changed equal 2, no parameter changed and shouldExecute
                // may return false. The else branch then calls skipToGroupEnd so the slot table
                // still advances past this group.
                if (lambda.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // U5_2.d receives the two strings, the composer and the elements of operand3
                    // spread as varargs. operand3 must be an Array, and Arrays.copyOf hands the
                    // call a fresh array of the same length rather than operand3 itself.
                    U5_2.d(
                        operand1 as String,
                        operand2 as String,
                        lambda,
                        *Arrays.copyOf(operand3 as Array<Any?>, operand3.size)
                    )
                } else {
                    lambda.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val isInverseLayout = (first as Number).toFloat()
                val axis = (second as Number).toFloat()
                val offset = (operand1 as kotlin.jvm.internal.t_2).a
                // delta is the gap between the incoming first number and the running value held in
                // operand1.a.
                val delta = isInverseLayout - offset
                val chainHolder = operand2 as x1_2
                val spec = operand3 as u1_2
                val progress = chainHolder.g(chainHolder.c(delta))
                val target = spec.a
                val newOffset = chainHolder.f(x1_2.a(target, target.j, progress, 1))
                val consumed = chainHolder.c(newOffset)
                // Adding the result back into operand1.a makes the next invocation measure its
                // delta from the updated value, so a series of calls accumulates into that one
                // field.
                operand1.a += consumed
                Unit
            }
            2 -> {
                val this_snapshotVideo = (first as io.sentry.android.replay.h_2)
                val currentTimestamp = (second as Number).toLong()
                val screenshot = operand1 as Bitmap
                val replayType = (operand2 as kotlin.jvm.internal.w_2).a as String
                // A frame is written only while b() yields a directory and the bitmap has not been
                // recycled. Otherwise no file is made and nothing is added to h, but the check on
                // integration below still runs.
                if (this_snapshotVideo.b() != null && !screenshot.isRecycled) {
                    this_snapshotVideo.b()?.mkdirs()
                    // The file is named from the timestamp, so 5000 gives 5000.jpg. Two frames
                    // with the same timestamp write to the same file, and the second overwrites
                    // the first.
                    val screenshotFile = File(this_snapshotVideo.b(), "$currentTimestamp.jpg")
                    screenshotFile.createNewFile()
                    // use closes the stream even if compress throws. The image is written as JPEG
                    // at quality 80 and flushed before the frame record points at the file.
                    FileOutputStream(screenshotFile).use { fos ->
                        screenshot.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                        fos.flush()
                    }
                    val frame = io.sentry.android.replay.i(screenshotFile, currentTimestamp, replayType)
                    // The frame record holds the file, the timestamp and the replay type, and it
                    // is appended to h only after the file has been written.
                    this_snapshotVideo.h.add(frame)
                }
                val integration = operand3 as ReplayIntegration
                // a session recording pauses when offline or rate-limited
                if (integration.k is io.sentry.android.replay.capture.q_2) {
                    // options must already be set when this branch runs; a null c throws
                    // UninitializedPropertyAccessException instead of skipping.
                    val options = integration.c ?: throw UninitializedPropertyAccessException("options")
                    // integration.a() is reached when the connection status is DISCONNECTED, or
                    // when the limiter from d returns true from b for All, or else for Replay. If
                    // neither category is limited, the case returns early. It also returns early
                    // when d is null at that point.
                    if (options.getConnectionStatusProvider().b() != D_2.DISCONNECTED) {
                        val rateLimiter = integration.d?.g()
                        if (rateLimiter == null || !rateLimiter.b(io.sentry.h_2.All)) {
                            val hub = integration.d ?: return Unit
                            val replayLimiter = hub.g()
                            if (replayLimiter == null || !replayLimiter.b(io.sentry.h_2.Replay)) {
                                return Unit
                            }
                        }
                    }
                    integration.a()
                }
                Unit
            }
            3 -> {
                // Unlike case 0, there is no skip test here: p0_2.b is called on every invocation
                // with the three operands and the composer.
                val layoutRequester = first as Composer
                val changed = (second as Number).toInt()
                // changed is unused here, and the flags passed come from ComposeNodeUpdater.updateChangedFlags. Cases 5 and 6
                // follow the same pattern.
                p0_2.b(
                    operand1 as Modifier,
                    operand2 as I0.e_2,
                    operand3 as V_2,
                    layoutRequester,
                    ComposeNodeUpdater.updateChangedFlags(49),
                )
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val lambda = composer as Composer
                // Same skip test as case 0. When it runs, l0_2.a gets the view, operand2, the
                // content lambda and flags 0.
                if (lambda.shouldExecute(changed and 3 != 2, changed and 1)) {
                    l0_2.a(
                        operand1 as AndroidComposeView,
                        operand2 as Y_2,
                        operand3 as (Composer, Int) -> Unit,
                        lambda,
                        0,
                    )
                } else {
                    lambda.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val content = first as Composer
                val changed = (second as Number).toInt()
                // Works like case 4, but operand1 only needs to be an Owner and the call is made
                // without a skip test.
                l0_2.a(
                    operand1 as Owner,
                    operand2 as Y_2,
                    operand3 as (Composer, Int) -> Unit,
                    content,
                    ComposeNodeUpdater.updateChangedFlags(1),
                )
                Unit
            }
            6 -> {
                val lambda = first as Composer
                val changed = (second as Number).toInt()
                X_2.h(
                    operand1 as Modifier,
                    operand2 as S_2,
                    operand3 as I0.e_2,
                    lambda,
                    ComposeNodeUpdater.updateChangedFlags(385),
                )
                Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val lambda = composer as Composer
                if (lambda.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The read of operand1's value happens inside composition, so it is recorded
                    // as a state read in this scope and a change to that state recomposes the
                    // provided value. The content is operand2 and operand3 wrapped by I0.f_2.e
                    // under a fixed key.
                    ComposeNodeUpdater.withProvidedValue(
                        d0_2.a.a(U0.t_2.d(((operand1 as MutableState).value as U0.t_2).a)),
                        I0.f_2.e(
                            -1699085201,
                            u0.V_2(operand2 as i0_2, operand3 as I0.e_2, 1),
                            lambda,
                        ),
                        lambda,
                        56,
                    )
                } else {
                    lambda.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val content = first as Composer
                val changed = (second as Number).toInt()
                val lambda = content as Composer
                if (lambda.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The child modifier starts from operand1, passes through two foundation
                    // layout calls (the second with b0_2.Max), then through Pc.e_2.c with operand2
                    // and true. Only that result is materialized below.
                    val contentMeasurePolicy =
                        Pc.e_2.c(
                            androidx.compose.foundation.layout.a_2.s(
                                androidx.compose.foundation.layout.a_2.p(operand1 as Modifier, 0f, L0_2.d, 1),
                                b0_2.Max
                            ),
                            operand2 as M0_2,
                            true
                        )
                    val operand = operand3 as I0.e_2
                    // Children are stacked by a column policy with Arrangement.Top and
                    // Alignment.Start.
                    val measurePolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, lambda, 0)
                    val compositeKeyHash = lambda.compoundKeyHash
                    val localMap = lambda.currentCompositionLocalMap
                    val modifier = lambda.materializeModifier(contentMeasurePolicy)
                    // Node emission follows a fixed order: start the node, then create it when
                    // inserting or reuse the existing one. Next come the measure policy, the
                    // locals, the key hash and the modifier, then the children, then endNode.
                    // Children emitted outside this bracket would not attach to this node.
                    lambda.startReusableNode()
                    if (lambda.inserting) {
                        lambda.createNode(ComposeUiNode.Constructor)
                    } else {
                        lambda.useNode()
                    }
                    ComposeNodeUpdater.set(lambda, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(lambda, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs, so an unchanged node is not updated again.
                    if (lambda.inserting || lambda.rememberedValue() != compositeKeyHash) {
                        Yc.a_2.z(compositeKeyHash, lambda, compositeKeyHash, keyHashSetter)
                    }
                    ComposeNodeUpdater.set(lambda, ComposeUiNode.SetModifier, modifier)
                    // operand3's content is invoked with flags 6 between node creation and
                    // endNode, so it composes as this node's children.
                    operand.e(
                        h0.w_2.a,
                        lambda,
                        6,
                    )
                    lambda.endNode()
                } else {
                    lambda.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val x = (first as Number).toFloat()
                val y = (second as Number).toFloat()
                val evaluations =
                    operand1 as LinkedHashMap<Any, Any>
                val easingFn = operand2 as (Any?, Any?) -> Any?
                val strategy = operand3 as Density
                // Each coordinate is looked up through F_2.b in the evaluations map. The easing
                // function's result field a is then passed through strategy.W to give the step v9.
                val valX = F_2.b(evaluations, x)
                val valY = F_2.b(evaluations, y)
                val v9 = strategy.W((easingFn.invoke(valX, valY) as B0_2).a)
                (y - x).run {
                    x + (Math.signum(this) * v9)
                }
            }
            else -> {
                val composer = first as Composer
                // Unlike the other Composer cases, skipping is tested by hand here. The group ends
                // early only when the low two bits of the flags are 2 and the composer is
                // skipping.
                if (((second as Number).toInt() and 3) == 2) {
                    val lambda = composer as Composer
                    if (lambda.skipping) {
                        lambda.skipToGroupEnd()
                        return Unit
                    }
                }
                val layoutIdModifier = androidx.compose.ui.layout.a_2.c(Modifier, "Container")
                // A bound reference to operand1's value getter is passed instead of the current
                // value, so whoever holds it reads the value when it invokes the reference, not
                // during this composition.
                val valueReference = PropertyReferenceAdapter(
                    0,
                    3,
                    MutableState::class.java,
                    operand1 as MutableState,
                    "value",
                    "getValue()Ljava/lang/Object;"
                )
                val drawArgument = operand2 as i0_2
                x0.v_2.a
                val drawModifier = androidx.compose.ui.draw.a_2.c(
                    layoutIdModifier,
                    u0.B_2(valueReference, drawArgument, 5)
                )
                val childContent = operand3 as (Composer, Int) -> Unit
                // Children are placed by a box policy with Alignment.TopStart and true.
                val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, true)
                val lambda = composer as Composer
                val compositeKeyHash = lambda.compoundKeyHash
                val localMap = lambda.currentCompositionLocalMap
                val modifier = composer.materializeModifier(drawModifier)
                // Same node-emission order as case 8; here the children come from childContent
                // invoked with flags 0.
                lambda.startReusableNode()
                if (lambda.inserting) {
                    lambda.createNode(ComposeUiNode.Constructor)
                } else {
                    lambda.useNode()
                }
                ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                if (lambda.inserting || lambda.rememberedValue() != compositeKeyHash) {
                    Yc.a_2.z(compositeKeyHash, lambda, compositeKeyHash, keyHashSetter)
                }
                ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
                childContent.invoke(composer, 0)
                lambda.endNode()
                Unit
            }
        }
    }
}
