// FillElement and LayoutWeightElement are internal to the Compose foundation module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lists

import U0.M_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.SubDeliveryAddress
import kotlin.jvm.internal.Lambda
import models.RowEntry
import models.RowSection
import rowviews.RowEntryViews
import androidx.compose.foundation.layout.PaddingModifiers
import app.theme.ThemeColors as AppColors
import theme.AppDimensions
import theme.dimensions
import app.theme.Typography as AppTypography
import app.theme.ThemeLocals
import material.TextComposable
import components.Dividers
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Item content for lazy lists; [variant] selects which kind of row is emitted.
 */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /** A list's rows as one section with no trailing content (TaggedFunction 1's titled list). */
    constructor(items: List<*>, variant: Int) : this(items, RowSection(items), null, variant)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only variant 0 builds a row; any other variant falls through and returns Unit without
        // emitting anything.
        when (variant) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Derive the change flags for the scope and the index.
                var dirty: Int
                // Bits 6 hold the caller's state for the scope and bits 0x30 the state for the
                // index; when a slot is zero, the composer is asked and 4 or 32 marks a change, 2
                // or 16 marks no change.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128; for example, changed = 128 with
                // an unchanged scope and index gives dirty 146, so the body is skipped, while
                // changed = 0 gives 18 and it runs.
                val shouldExecute = (dirty and 0x93) != 146
                val forced = dirty and 1
                val impl = composer as Composer
                // When the composer reports nothing to redo, skipToGroupEnd keeps the earlier
                // output for this item.
                if (impl.shouldExecute(shouldExecute, forced)) {
                    // The cast admits null, so a missing row is passed on to rowEntry as null.
                    val row = items[index] as RowEntry?
                    impl.startReplaceGroup(15059328)
                    // The last index comes from the RowSection held in first, not from items; with
                    // no rows it is -1 and no index matches it.
                    val lastIndex = (first as RowSection).rows.size - 1
                    val shape = M_2.a
                    val baseModifier = Modifier
                    val background: Modifier
                    // Each branch opens its own replace group, so an item that moves between last
                    // and not-last swaps its group instead of reusing the other layout.
                    if (index == lastIndex) {
                        impl.startReplaceGroup(15125543)
                        // Only the last row's base modifier gets the theme's bottomSpacing padding
                        // before the background colour and shape are applied.
                        background = androidx.compose.foundation.a_2.b(
                            PaddingModifiers.padded(
                                baseModifier,
                                (impl.consume(ThemeLocals.dimensions) as AppDimensions).bottomSpacing
                            ),
                            (impl.consume(ThemeLocals.colors) as AppColors).background, shape
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(15395119)
                        background = androidx.compose.foundation.a_2.b(
                            baseModifier,
                            (impl.consume(ThemeLocals.colors) as AppColors).background, shape
                        )
                        impl.endReplaceGroup()
                    }
                    // second may be null, as the two-argument constructor passes null for it.
                    RowEntryViews.rowEntry(row, background, second as Function3<*, *, *, *>?, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
        return Unit
    }
}
