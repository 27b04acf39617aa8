// Not built: R8-merged Compose internals (Recomposer apply observers, savers, paging hints, AnimatedVisibility, alignments, pager, sheet anchors, swipe-to-dismiss) and a Rhino rect test; nothing in the app builds this function.
package app.state

import android.graphics.RectF
import androidx.compose.ui.platform.AbstractComposeView
import animation.TransitionHolder
import animation.VisibilityState
import cards.CardList
import channels.ChangeChannel
import androidx.compose.runtime.collection.ScatterSetWrapper
import content.ComposableContent
import coroutines.Launcher
import entries.EntryItem
import geometry.PackedPoint
import gestures.ScrollByBlock
import gestures.ScrollContext
import gestures.ScrollNode
import graphics.RectConversions
import input.PointerEvent
import keyhash.KeyHashUpdater
import layers.LayerCallback
import app.layout.Arrangements
import app.layout.ColumnPolicies
import layout.ColumnScopeSingleton
import app.ui5.ListUtils
import mapsaver.MapSaveFunction
import node.NodeSetters
import pager.PageState
import paging.HintHolder
import paging.HintPriority
import paging.LoadDirection
import paging.ViewportHint
import saveable.SaveScope
import saveable.StateSaver
import sheet.AnchorMapBuilder
import sheet.AnchorsBuilderBlock
import sheet.BottomSheetState
import sheet.SheetAnchors
import sheet.SheetPosition
import sheet.SwipeDirection
import sheet.SwipePosition
import sheet.SwipeTarget
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObject
import snapshots.StateObserver
import ui.BoxAlignment
import ui.ComposedUiModifier
import ui.EmptyUiModifier
import ui.HorizontalAlignment
import ui.UiAlignments
import ui.UiModifier
import ui.UiModifierElement
import ui.UiModifiers
import ui.VerticalAlignment
import unit.Direction
import unit.PackedConstraints
import unit.PackedOffset
import unit.PackedSize
import widgets.CardLayouts
import widgets.DragListener
import widgets.SheetBody
import widgets.TextResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer

/**
 * Each kind selects one behaviour and casts target and both arguments to the types that branch
 * expects, so a kind paired with the wrong target or argument types fails with ClassCastException.
 */
public class CardController(
    public final val target: Any?,
    public final val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The extra argument is ignored; only target and kind are kept.
     */
    public constructor(target: Any?, extra: Int, kind: Int) : this(target, kind) {
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        var it: Any? = null
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    throw NullPointerException()
                }
                impl.skipToGroupEnd()
                return Unit
            }

            1 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                val recomposer = target as Recomposer
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only while the state is at least Idle; otherwise
                    // nothing is added and no continuation is resumed.
                    if ((recomposer.stateFlow.value as RecomposerState) >= RecomposerState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (changed is ScatterSetWrapper) {
                            val elements = changed.set.elements
                            val metadata = changed.set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walks the packed metadata groups; a byte below 0x80 marks a used slot.
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // True when the group holds at least one used slot; groups
                                    // that are all empty or deleted are skipped whole.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group before lastIndex scans 8 slots and the group
                                        // at lastIndex scans 7; with lastIndex 2, groups 0 and 1
                                        // give 8 and group 2 gives 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Each group covers 8 consecutive elements, so slot
                                                // 3 of group 2 is element 19.
                                                val value = elements[(group shl 3) + index]
                                                // Non-state values are always recorded; a
                                                // StateObject is recorded only when isReadIn(1)
                                                // holds.
                                                if (value !is StateObject || value.isReadIn(1)) {
                                                    invalidations.add(value)
                                                }
                                            }
                                            // Moves the next slot's byte into the low 8 bits for
                                            // the following test.
                                            slot = slot shr 8
                                        }
                                        // A count other than 8 means the last group was just
                                        // scanned.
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
                        } else {
                            for (value in changed) {
                                if (value is StateObject && !value.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(value)
                            }
                        }
                        // Called while stateLock is still held; a non-null result is resumed only
                        // after the lock is released, so the continuation never runs under the
                        // lock.
                        it = recomposer.deriveStateLocked()
                    }
                }
                if (it != null) {
                    (it as Continuation<Unit>).resume(Unit)
                }
                return Unit
            }

            2 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                if (changed is ScatterSetWrapper) {
                    val elements = changed.set.elements
                    val metadata = changed.set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(group shl 3) + index]
                                        // The first qualifying element offers the whole changed
                                        // set once and returns, so one notification yields at most
                                        // one offer.
                                        if (value !is StateObject || value.isReadIn(4)) {
                                            (target as ChangeChannel).offer(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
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
                    return Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection returns at once without offering anything.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (value in iterable) {
                    // StateObjects count only when isReadIn(4) holds; any other value triggers the
                    // offer.
                    if (value is StateObject && !value.isReadIn(4)) {
                        continue
                    }
                    (target as ChangeChannel).offer(changed)
                    return Unit
                }
                return Unit
            }

            3 -> {
                val scope = p1 as SaveScope
                val list = ArrayList<Any?>()
                // Flattens the map into alternating entries in the map's iteration order: {a=1,
                // b=2} becomes [a, 1, b, 2].
                for (entry in ((target as MapSaveFunction).invoke(scope, p2) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                return list
            }

            4 -> {
                val scope = p1 as SaveScope
                val state = p2 as MutableValueState<*>
                // Only snapshot-backed states can be saved here; any other MutableValueState
                // implementation is rejected.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val saved = (target as StateSaver).save(scope, state.value)
                // When the saver returns null the result is null, so nothing is stored for this
                // state.
                if (saved != null) {
                    val policy = state.policy as MutationPolicy<Any?>
                    it = androidx.compose.runtime.d_2.i(saved, policy)
                }
                return it
            }

            5 -> {
                val added = p1 as Set<*>
                p2 as Snapshot
                val observer = target as StateObserver
                val pending = observer.pendingChanges
                while (true) {
                    val old = pending.get()
                    // Pending holds null, a single Set, or a List of sets; each new set is
                    // appended without losing earlier ones.
                    val updated: Collection<*> = when (old) {
                        null -> added
                        is Set<*> -> ListUtils.listOfAll(old, added) as Collection<*>
                        is List<*> -> (old as Collection<Any?>) + (ListUtils.listOfOne(added) as Iterable<Any?>)
                        else -> {
                            RuntimeErrors.fail("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // The same swap is retried only while pending still holds old; once another
                    // thread replaces it, the outer loop rebuilds from the new value so no change
                    // set is dropped.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // The deferred action is scheduled on the executor only when
                            // drainChanges reports true.
                            if (StateObserver.drainChanges(observer)) {
                                (observer.executor as Function1<Any?, Any?>).invoke(DeferredAction(observer, 11))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

            6 -> {
                val modifier = p1 as UiModifier
                var element: UiModifier = p2 as UiModifierElement
                val composer = target as Composer
                // Composed modifiers are materialized against this composer before chaining; other
                // elements are chained unchanged.
                if (element is ComposedUiModifier) {
                    val factory = element.factory as Function3<Any?, Any?, Any?, Any?>
                    element = UiModifiers.materializeComposed(composer, factory.invoke(EmptyUiModifier.instance, composer, 0) as UiModifier)
                }
                return modifier.then(element)
            }

            7 -> {
                val previous = p1 as HintHolder
                val next = p2 as HintHolder
                val hint = target as ViewportHint
                // The hint is checked against each holder separately, so one hint can update the
                // prepend holder, the append holder, or both.
                if (HintPriority.shouldPrioritize(hint, previous.hint, LoadDirection.PREPEND)) {
                    previous.hint = hint
                    previous.updates.publish(hint)
                }
                if (HintPriority.shouldPrioritize(hint, next.hint, LoadDirection.APPEND)) {
                    next.hint = hint
                    next.updates.publish(hint)
                }
                return Unit
            }

            8 -> {
                val index = (p1 as Number).toInt()
                val item = p2 as EntryItem
                (target as LayerCallback).onItem(index, item)
                return Unit
            }

            9 -> {
                val initial = p1 as VisibilityState
                val current = p2 as VisibilityState
                val postExit = VisibilityState.PostExit
                // True only when both states are PostExit and the transition has not settled.
                return initial == postExit && current == postExit && !(target as TransitionHolder).transition.settled
            }

            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposableContent).render(composer, RuntimeUtils.changedFlags(1))
                return Unit
            }

            11 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = target as ScrollNode
                // The scroll is launched asynchronously, so true is returned before it finishes.
                Launcher.launch(node.coroutineScope(), null, null, ScrollByBlock(node, x, y, null), 3)
                return true
            }

            12 -> {
                val size = (p1 as PackedSize).value
                p2 as Direction
                // Aligns vertically only: x stays 0 in the high 32 bits and y comes from the
                // height in the low 32 bits; the direction is ignored.
                val packed = (0L shl 32) or ((target as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return PackedOffset(packed)
            }

            13 -> {
                val size = (p1 as PackedSize).value
                val direction = p2 as Direction
                // Aligns a zero-size box inside the full size, using the layout direction.
                val packed = (target as BoxAlignment).align(0L, size, direction)
                return PackedOffset(packed)
            }

            14 -> {
                val size = (p1 as PackedSize).value
                val direction = p2 as Direction
                // Aligns horizontally only: the width in the high 32 bits sets x, y stays 0, and
                // the direction is passed through.
                val packed = ((target as HorizontalAlignment).align(0, (size shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                return PackedOffset(packed)
            }

            15 -> {
                p1 as ScrollContext
                val page = (p2 as Number).toInt()
                val state = target as PageState
                // The page is coerced before storing, so out-of-range requests never reach
                // pageIndex.
                val coercedValue = state.coercePage(page)
                state.pageIndex.setIntValue(coercedValue)
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as Composer
                // Content runs only when shouldExecute allows it; otherwise the group is skipped
                // whole so stored state stays in place.
                if (impl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (target as AbstractComposeView).a(impl)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val impl = composer as Composer
                // The replace group must be closed before returning so that group starts and ends
                // stay paired.
                impl.startReplaceGroup(-1744780674)
                val resolvedString = (target as TextResource).resolvedString(impl, 0)
                impl.endGroup(false)
                return resolvedString
            }

            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CardLayouts.wrapCards(target as CardList, composer, RuntimeUtils.changedFlags(1))
                return Unit
            }

            19 -> {
                p1 as PointerEvent
                val point = (p2 as PackedPoint).value
                (target as DragListener).onMove(point)
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as SheetBody).render(composer, RuntimeUtils.changedFlags(1))
                return Unit
            }

            21 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val content = target as Function3<Any?, Any?, Any?, Any?>
                    val modifier = EmptyUiModifier.instance
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, UiAlignments.start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val compositionLocalMap = impl.currentLocalMap()
                    val materializeModifier = UiModifiers.materialize(impl, modifier)
                    val factory = NodeSetters.constructor
                    impl.startNode()
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, local map and modifier setters run on every pass.
                    RuntimeUtils.set(impl, NodeSetters.setMeasurePolicy, columnMeasurePolicy)
                    RuntimeUtils.set(impl, NodeSetters.setLocalMap, compositionLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeUtils.set(impl, NodeSetters.setModifier, materializeModifier)
                    content.invoke(ColumnScopeSingleton.instance, impl, 6)
                    // Closes the node opened by startNode after the column content has been
                    // emitted.
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val size = (p1 as PackedSize).value
                // Anchors are built from the constraints' maximum height together with the
                // measured size.
                val maxHeight = PackedConstraints.maxHeightOf((p2 as PackedConstraints).value).toFloat()
                val sheetState = target as BottomSheetState
                val block = AnchorsBuilderBlock(maxHeight, sheetState, size)
                val builder = AnchorMapBuilder()
                block.invoke(builder)
                val anchorMap = builder.anchors
                val anchors = SheetAnchors(anchorMap)
                val isAnimating = sheetState.dragState.targetSnapshot().pending.size > 0
                var newTarget = sheetState.currentValue()
                // The current value is kept only when no animation is pending and it is still an
                // anchor; otherwise a new target is picked.
                if (isAnimating || !anchorMap.containsKey(newTarget)) {
                    newTarget = when (sheetState.targetValue()) {
                        SheetPosition.Hidden -> SheetPosition.Hidden

                        // Prefers HalfExpanded, then Expanded, and falls back to Hidden when
                        // neither is an anchor.
                        SheetPosition.HalfExpanded, SheetPosition.Expanded -> {
                            var next = SheetPosition.HalfExpanded
                            if (!anchorMap.containsKey(next)) {
                                next = SheetPosition.Expanded
                                if (!anchorMap.containsKey(next)) {
                                    next = SheetPosition.Hidden
                                }
                            }
                            next
                        }
                    }
                }
                return Pair(anchors, newTarget)
            }

            23 -> {
                val prevValue = p1 as SwipePosition
                val currentValue = p2 as SwipePosition
                val build = target as Function1<Any?, Any?>
                var direction: SwipeDirection? = null
                // Staying at, entering or leaving DismissedToEnd maps to StartToEnd, and the same
                // for DismissedToStart maps to EndToStart.
                if (prevValue != currentValue || prevValue != SwipePosition.Default) {
                    if (prevValue == currentValue && prevValue == SwipePosition.DismissedToEnd) {
                        direction = SwipeDirection.StartToEnd
                    } else if (prevValue == currentValue && prevValue == SwipePosition.DismissedToStart) {
                        direction = SwipeDirection.EndToStart
                    } else {
                        val default = SwipePosition.Default
                        if (prevValue == default && currentValue == SwipePosition.DismissedToEnd) {
                            direction = SwipeDirection.StartToEnd
                        } else if (prevValue == default && currentValue == SwipePosition.DismissedToStart) {
                            direction = SwipeDirection.EndToStart
                        } else if (prevValue == SwipePosition.DismissedToEnd && currentValue == default) {
                            direction = SwipeDirection.StartToEnd
                        } else if (prevValue == SwipePosition.DismissedToStart && currentValue == default) {
                            direction = SwipeDirection.EndToStart
                        }
                    }
                }
                return build.invoke(direction!!) as SwipeTarget
            }

            else -> {
                val first = RectConversions.toBoundsRect(p1 as RectF)
                val second = RectConversions.toBoundsRect(p2 as RectF)
                val mode = target as org.mozilla.javascript.typedarrays.d_2
                val result: Boolean = when (mode.a) {
                    27 -> first.overlaps(second)

                    else -> {
                        // Tests whether the centre of the first rectangle lies inside the second one.
                        val center = first.center()
                        // The centre packs x as float bits in the high 32 bits and y in the low 32
                        // bits.
                        val x = java.lang.Float.intBitsToFloat((center shr 32).toInt())
                        val y = java.lang.Float.intBitsToFloat((center and 0xffffffffL).toInt())
                        (x >= second.left) and (x < second.right) and (y >= second.top) and (y < second.bottom)
                    }
                }
                return result
            }
        }
    }
}
