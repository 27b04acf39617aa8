/*
 * Packs many two-argument callbacks into one Function2 object, and its integer kind picks the body
 * that each invoke call runs. Most kinds are composable content lambdas: p1 is the Composer and p2
 * the changed-flags Int. Each of these either emits one element (a text label, an indicator, an
 * icon, a separator, a gap or an empty-state message) or asks the composer to skip its group. Kind
 * 22 instead turns an index and a ListItem into a string key. The kind is fixed at construction
 * and never reassigned, so one instance always runs the same body.
 */
package ui.compose

import app.theme.ThemeColors as AppColors
import appearance.ColorLocals
import common.Strings
import common.TextLabels
import components.DrawableIcons
import components.Indicators
import app.dialog.DeductionOrderComposables
import deductions.DeductionOrderDefaults
import model.ListItem
import palette.Colors
import parts.Separators
import spacing.Gaps
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Several two-argument lambdas merged into one class; [kind] selects the body that [invoke] runs.
 */
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selector for invoke. Kinds 0 to 2, 4, 11 to 15, 17 to 22, 27 and 28 have their own branch,
     * and every other value falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * marker is neither stored nor read, so two instances built with different markers but equal
     * kinds behave the same.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    /**
     * The argument is ignored and kind is always 28, so this constructor always yields the
     * empty-message body.
     */
    constructor(ignored: Int) {
        kind = 28
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so passing the wrong types for the
     * chosen kind throws ClassCastException before anything is emitted or returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            // Low two bits equal to 2 mark the flags as unchanged. Flags 6 (6 and 3 = 2) pass
            // false and let the composer skip, while flags 1 pass true. Bit 0 of the flags is
            // passed on as the second argument.
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                // Kinds 0 and 1 make the same Label call with the same accent colours and trailing
                // arguments, differing only in the string resource they fetch.
                val text = Strings.get(2131953338)
                TextLabels.Label(
                    null,
                    Colors.accent.color,
                    text,
                    Colors.onAccent.color,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    composerImpl,
                    64,
                    497,
                )
            } else {
                // skipToGroupEnd leaves the content from the previous composition of this lambda
                // in place instead of emitting it again.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                val text = Strings.get(2131952977)
                TextLabels.Label(
                    null,
                    Colors.accent.color,
                    text,
                    Colors.onAccent.color,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    composerImpl,
                    64,
                    497,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Kind 2 draws an Indicator with zero for both float arguments. Kind 27 makes the same
        // call but passes 96f as the first float and different trailing Int arguments.
        2 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                Indicators.Indicator(
                    null,
                    0L,
                    0f,
                    0f,
                    composerImpl,
                    0,
                    15,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            // Kinds 4, 11 to 14 and 17 emit nothing in either case. When execution is allowed the
            // body is empty and returns Unit, so the group stays empty.
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                val modifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.a,
                    0f,
                    24f,
                    0f,
                    33f,
                    5,
                )
                val alignment = Alignment.Center
                // The tint is read from LocalColors through consume and cast to AppColors, so a
                // provider that supplies another type makes this branch throw.
                DrawableIcons.Icon(
                    2131231436,
                    androidx.compose.foundation.layout.b_2.a.a(modifier, alignment),
                    (composerImpl.consume(ColorLocals.LocalColors) as AppColors).icon,
                    composerImpl,
                    0,
                    0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val code = p1 as Int
            val msg = p2 as String
            "LLLLL:success code=$code msg=$msg"
            Unit
        }

        19 -> {
            val code = p1 as Int
            val msg = p2 as String
            "LLLLL:fail code=$code msg=$msg"
            Unit
        }

        // Kinds 20 and 21 build their modifiers from the bare Modifier companion, while kind 15
        // starts from d_2.a.
        20 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                Separators.Separator(
                    androidx.compose.foundation.layout.a_2.r(
                        Modifier,
                        0f,
                        1f,
                        0f,
                        0f,
                        13,
                    ),
                    composerImpl,
                    6,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                // Gap takes the composer first and the modifier second, the reverse of the
                // argument order used by Separator and Icon.
                Gaps.Gap(
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.d(
                        Modifier,
                        32f,
                    ),
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Unlike the other branches, kind 22 returns the built string instead of Unit. For index 3
        // and an item with id 7 and code "A" it yields "7_A_3", so two keys match only when id,
        // code and index all match.
        22 -> {
            val i = p1 as Int
            val item = p2 as ListItem
            "${item.id}_${item.code}_$i"
        }

        27 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                Indicators.Indicator(
                    null,
                    0L,
                    96f,
                    0f,
                    composerImpl,
                    384,
                    11,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // This is the body reached through the single-Int constructor.
        28 -> {
            val composer = p1 as Composer
            p2 as Int
            // p2 is only checked to be an Int and is not passed on. EmptyMessage gets the fixed
            // app.state.ComposeNodeUpdater.updateChangedFlags(1) instead.
            DeductionOrderComposables.EmptyMessage(composer, app.state.ComposeNodeUpdater.updateChangedFlags(1))
            Unit
        }

        else -> {
            // The else branch expects a Boolean and an Int, so calling it with a Composer, as the
            // composable kinds receive, throws at this cast. It returns Unit for every input of
            // the right types.
            p1 as Boolean
            p2 as Int
            val items = DeductionOrderDefaults.items
            Unit
        }
    }
}
