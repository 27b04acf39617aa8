// Not built: R8-merged Compose internals (ui-tooling preview, paging hints, popup layout, lazy layout items, runtime group deactivation, gestures, material text style); nothing in the app builds this function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.window.PopupLayout
import app.animation.ScopeContent
import app.components.ComposeBlock
import app.components.ComposeHolder
import app.components.ComposeHolder2
import androidx.compose.ui.geometry.Offset
import app.gestures.Dispatcher
import app.gestures.Holder
import app.gestures.OffsetEvent
import app.gestures.Spring
import androidx.compose.ui.Modifier
import app.graphics.layer.Size
import app.holder.ContentHolder
import app.input.Focus
import app.input.pointer.Owner
import app.layout.BoxMeasurePolicy
import app.layout.HandlerState
import app.layout.Measure
import androidx.compose.ui.layout.MeasureResult
import app.lazy.Cursor
import app.lazy.ItemScope
import app.lazy.LazyItems
import app.lazy.Provider
import app.lazy.Scope
import app.lazy.SlotTable
import app.material.ButtonDefaults
import app.material.Holder3
import app.material.Holder4
import app.material.Holder5
import app.material.Holder6
import app.material.Holder7
import app.material.OffsetHolder
import app.model.Holder8
import app.modifier.ModifierRoot
import app.modifier.Modifiers
import app.nav.Holder10
import app.node.Holder2
import app.node.NodeUpdaters
import app.node.Observation
import app.node.Observer
import app.node.OwnerLookup
import app.paging.HintState
import app.paging.HintType
import app.paging.HintValue
import app.platform.Registry
import app.popup.PopupMeasurePolicy
import app.popup.PopupPositionCallback
import app.popup.PopupSemantics
import app.scroll.Easing
import app.semantics.ItemKey
import app.semantics.SemanticsModifiers
import app.state.BoundUtils
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import app.state.ComposeNodeUpdater as ComposerHelpers
import app.state.DefaultComposer
import app.state.MutableFloatValue
import androidx.compose.runtime.MutableState
import app.state.changes.ChangeOperation
import androidx.compose.runtime.internal.ComposableLambda
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.sync.SlotWriter
import app.text.Holder9
import app.ui.action.FlowAction
import app.ui.modifiers.AlphaModifiers
import app.ui.modifiers.ContentCalls
import app.ui.widgets.ComposeCallbacks
import app.ui.widgets.Inspection
import app.ui.widgets.ModifierKt
import app.ui.widgets.TextBlocks
import app.unit.Constraints
import app.util.NodeSupport
import app.util.lambda.CursorEffect
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One two-argument body per kind; target and payload are the captured values of that body.
class CalendarEvent(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The content lambda becomes payload and the first argument stays target, so callers pass them
     * in the reverse of storage order.
     */
    constructor(content: ComposableLambda, target: Any?, kind: Int) : this(target, content, 0, kind)

    /**
     * Always kind 8: the block is the target and the holder is the payload.
     */
    constructor(block: ComposeBlock, holder: ContentHolder) : this(block, holder, 0, 8)

    constructor(target: Any?, payload: Any?, kind: Int) : this(target, payload, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerEmptyKeys.EMPTY
        // Each branch casts target, payload and both arguments to its own types, so a kind paired
        // with the wrong captures fails with ClassCastException.
        when (kind) {
            0 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                // When shouldExecute is false, skipToGroupEnd keeps the previously composed group
                // instead of re-running the body.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Inspection.inspectable((target as ComposeViewAdapter).f, payload as ComposableLambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This branch has no skip check and ignores the incoming changed value; it always
            // calls through with freshly computed flags.
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                Inspection.inspectable(target as CompositionRecorder, payload as ComposableLambda, composer, BoundUtils.updateChangedFlags(1))
            }
            2 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextBlocks.labeledText(target as String, payload as String, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val prependHint = p1 as HintState
                val appendHint = p2 as HintState
                val hintValue = payload as HintValue?
                if (target as HintType? === HintType.PREPEND) {
                    // The hint is stored even when null, which clears it, but only a non-null hint
                    // is emitted.
                    prependHint.hint = hintValue
                    if (hintValue != null) {
                        prependHint.flow.tryEmit(hintValue)
                    }
                } else {
                    appendHint.hint = hintValue
                    if (hintValue != null) {
                        appendHint.flow.tryEmit(hintValue)
                    }
                }
            }
            4 -> {
                val intValue = (p1 as Number).toInt()
                val itemKey = p2 as ItemKey
                val writer = payload as SlotWriter
                // An id already in the registry is ignored, so a duplicate key is never added
                // twice and no update is signalled.
                if (!(target as Registry).ids.contains(itemKey.id)) {
                    writer.add(intValue, itemKey)
                    // trySend's result is not checked; a send that fails leaves the item added
                    // without a signal.
                    writer.updates.trySend(Unit)
                }
            }
            5 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                val popupLayout = target as PopupLayout
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val semanticsModifier = SemanticsModifiers.semantics(ModifierRoot.EMPTY, false, PopupSemantics.PROPERTIES)
                    val layoutChanged = composer.changedInstance(popupLayout)
                    var positionCallback = composer.rememberedValue()
                    // The position callback is rebuilt only when the popup layout instance changes
                    // or nothing was remembered yet.
                    if (layoutChanged || positionCallback === empty) {
                        positionCallback = PopupPositionCallback(popupLayout, 1)
                        composer.updateRememberedValue(positionCallback)
                    }
                    // Alpha stays 0 until the popup can calculate its position, so it is not drawn
                    // at an unresolved spot.
                    val modifier = AlphaModifiers.alpha(
                        androidx.compose.ui.layout.a_2.f(semanticsModifier, positionCallback as (Any?) -> Unit),
                        if (popupLayout.canCalculatePosition) 1.0f else 0.0f,
                    )
                    val content = (payload as MutableState<*>).value as Function2<Any?, Any?, Unit>
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val nodeFactory = NodeUpdaters.CONSTRUCTOR
                    // Node emission order: start the node, create or reuse it, set its properties,
                    // then run content, which also ends the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    BoundUtils.setNodeProperty(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicy)
                    BoundUtils.setNodeProperty(composer, NodeUpdaters.SET_COMPOSITION_LOCALS, localMap)
                    val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    BoundUtils.setNodeProperty(composer, NodeUpdaters.SET_MODIFIER, materialized)
                    ContentCalls.invokeAndEndNode(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposeHolder).content(payload as ComposeBlock, composer, BoundUtils.updateChangedFlags(1))
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ComposeHolder2.render(target as ComposeBlock, payload as ComposableLambda, composer, BoundUtils.updateChangedFlags(385))
            }
            // The payload is wrapped in a composable lambda under a fixed key, so recomposition
            // finds the same slot.
            8 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val block = target as ComposeBlock
                    ComposeHolder2.render(
                        block,
                        ComposableLambdas.composableLambda(1156688164, FlowAction(payload as ContentHolder, block, 4), composer),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue2 = (p2 as Number).toFloat()
                (target as Dispatcher).dispatch(floatValue, floatValue2)
                (payload as Ref.FloatRef).element = floatValue
            }
            10 -> {
                val change = p1 as Owner
                val packedValue = (p2 as Offset).packedValue
                ModifierKt.notifyChange(target as Focus, change)
                val events = (payload as Holder).events
                // With no events channel nothing is sent, but focus has already been notified.
                events?.trySend(OffsetEvent(packedValue))
            }
            11 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val floatRef = target as Ref.FloatRef
                val previous = floatRef.element
                // The ref holds the last absolute position and scrollBy gets only the delta.
                // Previous 10, new 25: scrollBy(15); if it returns 12, the ref becomes 22.
                floatRef.element = (payload as Spring).scrollBy(floatValue - previous) + previous
            }
            12 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (payload as ComposableLambda).invoke(target as androidx.compose.foundation.layout.c_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val measureScope = p1 as Measure
                val constraints = (p2 as Constraints).value
                val boxScope = androidx.compose.foundation.layout.c_2(measureScope, constraints)
                // The content runs as kind 12 inside a box scope built from this pass's
                // constraints.
                val content = CalendarEvent(payload as ComposableLambda, boxScope, 12)
                // Subcomposition is keyed by Unit, so every measure pass reuses the same slot.
                val list = measureScope.subcompose(Unit, ComposableLambda(content, -1945019079, true))
                // This kind returns the measure result rather than Unit.
                return (target as BoxMeasurePolicy).measure(measureScope, list, constraints)
            }
            14 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val active = (target as HandlerState).active.value as Boolean
                    val content = payload as Function2<Any?, Any?, Any?>
                    // The group is keyed by the active flag, so switching between active and
                    // inactive changes the group key.
                    composer.startReusableGroup(active)
                    val activeChanged = composer.changedBoolean(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivation requires that this group has emitted no nodes yet.
                        if (composer.groupNodeCount != 0) {
                            ComposerHelpers.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!composer.inserting) {
                            // If the flag did not change, the inactive group is skipped unchanged;
                            // only a change records a deactivation.
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Deactivate the current group and drop its pending invalidations.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.pushSlotTableOperationPreamble(false)
                                writer.changeList.operations.push(ChangeOperation.DEACTIVATE_CURRENT_GROUP)
                                // Pending invalidations inside the group's start..end range are
                                // dropped so they do not recompose deactivated content.
                                ComposerHelpers.removeInvalidationRange(start, end, composer.invalidations)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse ends once the reader is back at the group that started reuse.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                val provider = target as Provider
                val cursor = payload as Cursor
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val slotTable = provider.itemProvider.invoke() as SlotTable
                    var index = cursor.index
                    val key = cursor.key
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= slotTable.itemCount() || slotTable.keyAt(index) != key) {
                        index = slotTable.indexOf(key)
                        // If the key is gone, indexOf gives -1; the cached index is kept and an
                        // empty group is emitted.
                        if (index != -1) {
                            cursor.index = index
                        }
                    }
                    if (index != -1) {
                        // The present and absent branches use different group keys, so their slots
                        // are never mixed.
                        composer.startReplaceGroup(-660404355)
                        LazyItems.item(slotTable, provider.stateHolder, index, cursor.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-660169871)
                        composer.end(false)
                    }
                    val cursorChanged = composer.changedInstance(cursor)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt only for a new cursor instance; the disposable effect
                    // restarts when the key changes.
                    if (cursorChanged || effect === empty) {
                        effect = CursorEffect(cursor, 19)
                        composer.updateRememberedValue(effect)
                    }
                    BoundUtils.disposableEffect(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val measureScope = p1 as Measure
                val constraints = (p2 as Constraints).value
                val scope = Scope(target as Provider, measureScope)
                // The result is returned as MeasureResult, not Unit.
                return (payload as Function2<Any?, Any?, Any?>).invoke(scope, Constraints(constraints)) as MeasureResult
            }
            17 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (payload as ComposableLambda).invoke(target as ItemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val floatRef = target as Ref.FloatRef
                // Position 10 and new value 25 give a delta of 15; the ref advances only by what
                // the scroller consumed, e.g. 15 gives 25 and 9 gives 19.
                val delta = floatValue - floatRef.element
                val consumed = (payload as Easing).scroller.scrollBy(delta)
                floatRef.element += consumed
            }
            19 -> {
                val canvas = p1 as Modifier
                val layer = p2 as Size
                val holder = target as Holder2
                val layoutNode = holder.layoutNode
                // A detached node only gets drawSkipped set; canvas and layer are stored only
                // while attached.
                if (layoutNode.isAttached()) {
                    holder.drawCanvas = canvas
                    holder.drawLayer = layer
                    val snapshotObserver = OwnerLookup.requireOwner(layoutNode).snapshotObserver
                    // Reads during observation are tied to this holder, so changes to them trigger
                    // the layer-commit callback.
                    snapshotObserver.observeReads(holder, Observer.ON_LAYER_COMMIT, payload as Observation)
                    holder.drawSkipped = false
                } else {
                    holder.drawSkipped = true
                }
            }
            20 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                AndroidCompositionLocals_androidKt.a(
                    target as AndroidComposeView,
                    payload as Function2<Any?, Any?, Unit>,
                    composer,
                    BoundUtils.updateChangedFlags(1),
                )
            }
            21 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue2 = (p2 as Number).toFloat()
                val anchors = (target as OffsetHolder).anchors
                (anchors.top as MutableFloatValue).floatValue = floatValue
                (anchors.bottom as MutableFloatValue).floatValue = floatValue2
                (payload as Ref.FloatRef).element = floatValue
            }
            22 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke((payload as Holder3).value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ButtonDefaults.provideTextStyle(
                        (target as Holder4).textStyle,
                        ComposableLambdas.composableLambda(181426554, ScopeContent(payload as ComposableLambda, 5), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke((payload as Holder5).value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (payload as ComposableLambda).invoke(target as Holder6, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    BoundUtils.provideLocal(
                        Holder7.LOCAL.provides(target as Holder8),
                        payload as Function2<Any?, Any?, Unit>,
                        composer,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as DefaultComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (payload as ComposableLambda).invoke(target as ArrayList<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ButtonDefaults.provideTextStyle(target as Holder9, payload as ComposableLambda, composer, BoundUtils.updateChangedFlags(49))
            }
            else -> {
                // Every kind above 28, and any negative kind, reaches this branch.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ComposeCallbacks.lifecycleEffect(
                    target as Holder10,
                    payload as androidx.lifecycle.p_2,
                    composer,
                    BoundUtils.updateChangedFlags(1),
                )
            }
        }
        // Kinds 13 and 16 return earlier; every other kind yields Unit.
        return Unit
    }
}
