// Not built: material's Text and its annotated form in compiled Compose form (the library's restart groups, style merge and BasicText call under obfuscated names) and a generic binary search, merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import app.image.request.IntProgression
import app.platform.CompositionLocals
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.ui4.CaseLambda
import app.ui4.TextContent
import app.ui4.TextDefaultsScope
import app.ui4.TextDirection
import app.ui4.TextUpdateScope
import app.vector.Alignment
import ui.Alignments
import app.vector.BiasAlignment
import app.state.ComposeNodeUpdater as ComposableLambdas
import androidx.compose.ui.unit.Density
import kotlin.collections.EmptyList
import kotlin.collections.EmptyMap
import app.vector.FixedDensity
import kotlin.jvm.functions.Function1
import androidx.compose.ui.Modifier
import app.vector.TextUnits
import app.state.shouldExecute

/**
 * Wraps the text in an annotated string and lays it out; when defaults are not skipped,
 * sizes and the size ratio are taken from the style.
 */
fun DrawText(text: String, modifier: Modifier?, color: Long, constraintSet: List<*>?, flowLayoutOverflowState: TextDirection?, maxLines: Long, style: TextStyle?, minLines: Long, textAlign: Long, overflow: Long, color2: Alignment?, textAlignment: Int, reactionView: Boolean, reactionViewColorOn: Int, reactionViewColorOff: Int, onTextLayout: Function1?, reactionColor: Float, composer: Composer, changed: Int) {
    val composerImpl: Composer = composer as Composer
    composerImpl.startRestartGroup(227967307)
    // Each parameter has its own bit pair in the dirty word; for the text slot the composer's
    // change check adds 4 when the value differs from the last composition and 2 when it is the
    // same.
    val dirtyText: Int = changed or (if (composerImpl.changed(text)) 4 else 2)
    // The modifier is checked only when the caller left its bits (0x30) at zero, the color is
    // always checked, and the other slots get fixed bits instead of their own checks; the style's
    // result lands at 1048576 or 524288.
    val dirty: Int = (if ((changed and 0x30) == 0) dirtyText or (if (composerImpl.changed(modifier)) 32 else 16) else dirtyText) or (if (composerImpl.changedLong(color)) 256 else 128) or 0x36c00 or (if (composerImpl.changed(style)) 1048576 else 524288) or 0x32c00000
    // These start as the caller's values and are overwritten only when defaults are computed
    // below.
    var resolvedMaxLines: Long = maxLines
    var resolvedMinLines: Long = minLines
    var resolvedTextAlign: Long = textAlign
    var resolvedOverflow: Long = overflow
    var resolvedTextAlignment: Int = textAlignment
    var resolvedReactionView: Boolean = reactionView
    var resolvedReactionViewColorOn: Int = reactionViewColorOn
    var resolvedReactionViewColorOff: Int = reactionViewColorOff
    var resolvedReactionColor: Float = reactionColor
    // Each of these is assigned in every branch, so all four are set before the restart lambda at
    // the end captures them.
    val resolvedAlignment: Alignment?
    val resolvedConstraintSet: List<*>?
    val resolvedDirection: TextDirection?
    val resolvedOnTextLayout: Function1?
    if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composerImpl.startDefaults()
        val defaultsDirty: Int
        // When the caller's lowest bit is set and defaults are still valid, the defaults are
        // skipped and the caller's own values are kept.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            defaultsDirty = dirty and 0x0e000000.inv()
            resolvedConstraintSet = constraintSet
            resolvedDirection = flowLayoutOverflowState
            resolvedAlignment = color2
            resolvedOnTextLayout = onTextLayout
        } else {
            resolvedDirection = TextDirection.UNKNOWN
            resolvedMinLines = TextUnits.UNSPECIFIED
            // style is forced non-null here, so a null style with defaults applied throws
            // NullPointerException.
            resolvedTextAlign = style!!.spanStyle.fontSize
            defaultsDirty = dirty and 0x0e000000.inv()
            val defaultAlignment: BiasAlignment = Alignments.defaultAlignment
            // The callback is built only when the slot is empty, so later compositions reuse the
            // same CaseLambda instance.
            var rememberedCallback: Any? = composerImpl.rememberedValue()
            if (rememberedCallback == ComposerEmptyKeys.Empty) {
                rememberedCallback = CaseLambda(14)
                composerImpl.updateRememberedValue(rememberedCallback)
            }
            resolvedOnTextLayout = rememberedCallback as Function1
            // The ratio is line height over font size; if floatValue gives 24 and 16 the result is
            // 1.5, and a zero font size gives Infinity or NaN by float division.
            resolvedReactionColor = TextUnits.floatValue(style.paragraphStyle.lineHeight) / TextUnits.floatValue(style.spanStyle.fontSize)
            val emptyList: EmptyList = EmptyList.INSTANCE
            resolvedAlignment = defaultAlignment
            // Max lines takes the same value as min lines, and overflow then takes that value too.
            resolvedMaxLines = resolvedMinLines
            resolvedTextAlignment = 1
            resolvedReactionView = true
            resolvedReactionViewColorOn = 1
            resolvedReactionViewColorOff = 1
            resolvedOverflow = resolvedMaxLines
            resolvedConstraintSet = emptyList
        }
        composerImpl.endDefaults()
        // The first change word keeps bits 4 to 18 of defaultsDirty, and the third is the style's
        // pair shifted down by 18: 1048576 becomes 4 and 524288 becomes 2. LayoutText then sees
        // nonzero bits in changed2 and does not check the style again.
        LayoutText(AnnotatedString(text), modifier, color, resolvedConstraintSet, resolvedDirection, resolvedMaxLines, resolvedMinLines, resolvedTextAlign, resolvedOverflow, resolvedAlignment, resolvedTextAlignment, resolvedReactionView, resolvedReactionViewColorOn, resolvedReactionViewColorOff, null, resolvedOnTextLayout, style, resolvedReactionColor, composerImpl, (defaultsDirty and 0x7fff0) or 0x36180000, 819686838, (defaultsDirty shr 18) and 0xe)
    } else {
        // When skipped, the caller's values are kept so the restart lambda below recomposes with
        // them.
        composerImpl.skipToGroupEnd()
        resolvedConstraintSet = constraintSet
        resolvedDirection = flowLayoutOverflowState
        resolvedAlignment = color2
        resolvedOnTextLayout = onTextLayout
    }
    // A non-null scope means this group can be recomposed on its own; its block calls back with
    // the resolved values and the original changed bits.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TextContent(text, modifier, color, resolvedConstraintSet, resolvedDirection, resolvedMaxLines, style, resolvedMinLines, resolvedTextAlign, resolvedOverflow, resolvedAlignment, resolvedTextAlignment, resolvedReactionView, resolvedReactionViewColorOn, resolvedReactionViewColorOff, resolvedOnTextLayout, resolvedReactionColor, changed)
    }
}

/**
 * Lays out the annotated text with a density whose font scale is fixed to 1.
 */
fun LayoutText(annotatedText: AnnotatedString?, modifier: Modifier?, color: Long, constraintSet: List<*>?, flowLayoutOverflowState: TextDirection?, maxLines: Long, minLines: Long, textAlign: Long, overflow: Long, color2: Alignment?, textAlignment: Int, reactionView: Boolean, reactionViewColorOn: Int, reactionViewColorOff: Int, inlineTextContent: Map<*, *>?, onTextLayout: Function1?, style: TextStyle?, reactionColor: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int) {
    val composerImpl: Composer = composer as Composer
    composerImpl.startRestartGroup(-1348930135)
    var dirty: Int
    // The change check runs only when the caller sent no state for this slot; otherwise the
    // caller's bits are used as they stand.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(annotatedText)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(color)) 256 else 128)
    }
    // These values are used again below as the changed or same bits for matching slots of dirty1.
    val slot3Changed: Int = 2048
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(constraintSet)) 2048 else 1024)
    }
    val slot4Same: Int = 8192
    if ((changed and 0x6000) == 0) {
        // The enum is compared by ordinal, with null mapped to -1, so null and every entry count
        // as different values.
        dirty = dirty or (if (composerImpl.changedInt(if (flowLayoutOverflowState == null) -1 else flowLayoutOverflowState.ordinal)) 16384 else 8192)
    }
    val slot5Same: Int = 65536
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(maxLines)) 131072 else 65536)
    }
    val slot6Same: Int = 524288
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(minLines)) 1048576 else 524288)
    }
    val slot7Same: Int = 4194304
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(textAlign)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(null)) 67108864 else 33554432)
    }
    val slot9Same: Int = 268435456
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(null)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changed(null)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedLong(overflow)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (!composerImpl.changed(color2)) 1024 else slot3Changed)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInt(textAlignment)) 16384 else slot4Same)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedBoolean(reactionView)) 131072 else slot5Same)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInt(reactionViewColorOn)) 1048576 else slot6Same)
    }
    // The color-off slot is checked only when the caller left its bits at zero, and 0x6000000 is
    // then set for the next slot without a check.
    var dirty1Full: Int = (if ((changed1 and 0xc00000) == 0) dirty1 or (if (composerImpl.changedInt(reactionViewColorOff)) 8388608 else slot7Same) else dirty1) or 0x6000000
    if ((changed1 and 0x30000000) == 0) {
        dirty1Full = dirty1Full or (if (composerImpl.changedInstance(onTextLayout)) 536870912 else slot9Same)
    }
    val dirty2: Int
    if ((changed2 and 6) == 0) {
        dirty2 = changed2 or (if (composerImpl.changed(style)) 4 else 2)
    } else {
        dirty2 = changed2
    }
    // The style bits and the float's bits form the third word; only its low bits are masked when
    // deciding to skip.
    val dirty2Full: Int = if ((changed2 and 0x30) == 0) dirty2 or (if (composerImpl.changedFloat(reactionColor)) 32 else 16) else dirty2
    val resolvedInlineTextContent: Map<*, *>?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1Full and 0x12492493) != 306783378 || (dirty2Full and 0x13) != 18)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            resolvedInlineTextContent = inlineTextContent
        } else {
            // Inline content defaults to an empty map when defaults apply, whatever the caller
            // passed.
            resolvedInlineTextContent = EmptyMap.INSTANCE
        }
        composerImpl.endDefaults()
        val densityLocal: CompositionLocal = CompositionLocals.localDensity
        // The density is read from the composition local before being provided again, so the inner
        // content keeps the screen density and changes only the font scale.
        val density: Float = (composerImpl.consume(densityLocal) as Density).density
        // The content lambda is remembered under its own key, and TextUpdateScope receives every
        // argument, including the resolved inline content.
        ComposeNodeUpdater.withProvidedValue(densityLocal.provides(FixedDensity(density, 1.0f)), ComposableLambdas.rememberLambda(881268969, TextUpdateScope(modifier, color2, color, style, overflow, reactionColor, annotatedText, reactionViewColorOn, reactionView, constraintSet, flowLayoutOverflowState, textAlignment, reactionViewColorOff, resolvedInlineTextContent, onTextLayout, minLines, textAlign, maxLines), composerImpl), composerImpl, 56)
    } else {
        composerImpl.skipToGroupEnd()
        // On skip, the caller's inline content is carried to the restart lambda.
        resolvedInlineTextContent = inlineTextContent
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart passes the three original change words so the next call computes its dirty
        // bits the same way.
        scope.block = TextDefaultsScope(annotatedText, modifier, color, constraintSet, flowLayoutOverflowState, maxLines, minLines, textAlign, overflow, color2, textAlignment, reactionView, reactionViewColorOn, reactionViewColorOff, resolvedInlineTextContent, onTextLayout, style, reactionColor, changed, changed1, changed2)
    }
}

const val DefaultIndex: Int = 0
const val DefaultCount: Int = 0

/**
 * Binary search over the progression's steps for the last value the predicate rejects,
 * clamped to a lower bound before mapping it through valueAt.
 */
fun binarySearchRange(range: IntProgression, valueAt: Function1, predicate: Function1): Any? {
    val first: Int = range.first
    val step: Int = range.step
    // The bounds are indices, not values; the value at an index is first + index * step. A zero
    // step throws ArithmeticException here.
    var low: Int = 0
    var high: Int = (range.last - first) / step
    while (low <= high) {
        // The midpoint is found from the gap between the bounds, which keeps the sum of two large
        // indices from overflowing Int.
        val mid: Int = ((high - low) / 2) + low
        // The predicate is given the mapped value and not the index, and an accepted value moves
        // the upper bound down. For 0..10 step 2 with a predicate that accepts values of 5 or
        // more: index 2 maps to 4, rejected; index 4 maps to 8, accepted; index 3 maps to 6,
        // accepted. The loop ends with high at 2.
        if (predicate.invoke(valueAt.invoke(first + mid * step)) as Boolean) {
            high = mid - 1
        } else {
            low = mid + 1
        }
    }
    // Continuing that example, the candidate is 0 + 2 * 2 = 4, the last value rejected, and
    // valueAt is applied to it.
    val candidate: Int = first + high * step
    val lowest: Int = range.first
    // The result is clamped so a predicate that accepts every value still gives a result. In that
    // case high ends at low - 1, one step below the start. The floor used is range.first.
    return valueAt.invoke(if (candidate < lowest) lowest else candidate)
}
