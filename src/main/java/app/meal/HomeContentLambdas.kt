/*
 * Selects one of 29 Compose bodies by the arity value fixed at construction and runs it with the
 * three arguments of invoke; any other arity goes to invokeHelper. Most branches take a receiver,
 * the Composer and an Int flag word. They test those flags through ComposerImpl.P and then either
 * emit content or call S. Branches 1, 7, 8 and 14 instead take a Modifier, open a group with Y,
 * chain calls onto that Modifier, close with p(false) and return the new Modifier. Values kept
 * between calls are read with M(), built when M() returns ComposerEmptyKeys.a, and handed to j0.
 */
package app.meal

import android.content.res.Configuration
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.state.MutableState
import app.mealplan.DispatchingAction
import app.calendar.PressState
import app.calendar.GraphicsLayerBlock
import app.calendar.PointerHandler
import app.statistics.LazyFactory
import app.ui5.InfoLayouts
import app.ui5.SurfaceComponents
import app.ui5.NavigationComposables
import app.ui5.StringResources
import app.ui6.TextUtils2
import app.theme.ThemeColors
import app.theme.McShape
import app.theme.Typography
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.ComposeHelpers
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables
import app.layout.BoxMeasurePolicies
import app.layout.RowScope
import app.state.ComposerEmptyKeys
import app.state.Composer
import app.state.ComposerImpl
import app.state.ComposeNodeUpdater
import app.animation.FloatAnimations
import app.checkout.api.HashCombiner
import app.cart.detail.ClientProvider
import app.settings.Size2
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.ui.ModifierKt
import app.ui.Alignments
import app.node.ComposeNodeDefaults
import app.platform.CompositionLocals
import app.focus.TextInputService
import app.interaction.FocusRequester
import app.input.PointerInputModifiers
import app.material.BasicText
import app.dimens.BottomSpace
import app.header.ClickAction
import app.navigation.Navigator

/**
 * Lambdas extracted from Composable functions
 */

class HomeContentLambdas(val arity: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2 and p3 to the types it expects, so passing another type for a given
     * arity fails with ClassCastException before anything is emitted. Content branches return
     * Unit. The Modifier branches return the Modifier they built, which is why the declared result
     * is Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            // Branches 0, 9, 10, 15, 26 and 28 take a RowScope, and branch 13 takes a String, yet
            // none of them emit anything. When P accepts the flags the body is empty; otherwise S
            // runs.
            0 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // altFlags is false only when bit 0x10 is set and bit 0x01 is clear. Flags 0x10
                // give false, while 0x11, 0x01 and 0 all give true. This value, together with bit
                // 0 in maskedFlags, forms the pair handed to P.
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                // The cast to ComposerImpl is needed because P, S and the node calls used below
                // are reached through ComposerImpl rather than through Composer.
                val runtimeComposer = composer as ComposerImpl
                // Only P's result picks the path. The else path calls S and emits nothing, so each
                // branch does one of the two and never both.
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same shape as branch 0; only the arity that selects it differs.
            9 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            10 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            15 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Branch 19 emits only PermissionComposables.d, with a modifier from layout.d.d built
            // on ModifierCompanion.a and 10f. Branches 16, 18, 6 and 3 do the same with 64f, 0f,
            // 76f and 30f.
            19 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    PermissionComposables.d(
                        runtimeComposer,
                        androidx.compose.foundation.layout.d.d(
                            ModifierCompanion.a,
                            10f
                        )
                    )
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Builds one box node from the measure policy of BoxMeasurePolicies.d(Alignments.a,
            // false) and a modifier derived from a height. It then shows, through InfoLayouts.a,
            // the text of resource 2131951874 with the modifier that boxScope.a returns for
            // Alignments.e.
            24 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // The height is screenHeightDp from the Configuration returned by k, minus
                    // BottomSpace.a and BottomSpace.b. For example, 800 with values of 56 and 64
                    // gives 680. When the two values together exceed the screen height, the result
                    // is negative.
                    val computedHeight =
                        (runtimeComposer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp - BottomSpace.a - BottomSpace.b
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        androidx.compose.foundation.layout.d.a,
                        computedHeight
                    )
                    val boxAlignment = Alignments.a
                    val centerAlignment = Alignments.e
                    val boxMeasurePolicy = BoxMeasurePolicies.d(boxAlignment, false)
                    // P is read before c0 and compared with M() further down. That comparison
                    // decides whether HashCombiner.z runs, so this read must stay ahead of c0.
                    val originalReuseFlag = runtimeComposer.P
                    // m() is captured before the node starts and is stored later through
                    // ComposeNodeUpdater.u under ComposeNodeDefaults.f.
                    val currentScope = runtimeComposer.m()
                    // ModifierKt.c combines the composer with the height-based modifier, and its
                    // result is the value stored under ComposeNodeDefaults.d.
                    val modifiedModifier = ModifierKt.c(runtimeComposer, sizeModifier)
                    val factory = ComposeNodeDefaults.b
                    // c0 comes first. Then O picks the path: when O is true, l receives the
                    // factory ComposeNodeDefaults.b; otherwise m0 runs. Only after that are the u
                    // calls made.
                    runtimeComposer.c0()
                    if (runtimeComposer.O) {
                        runtimeComposer.l(factory)
                    } else {
                        runtimeComposer.m0()
                    }
                    // The u calls store, in this order, the measure policy under g, the m() value
                    // under f and the combined modifier under d.
                    ComposeNodeUpdater.u(
                        runtimeComposer,
                        ComposeNodeDefaults.g,
                        boxMeasurePolicy
                    )
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.f, currentScope)
                    val updateBlock = ComposeNodeDefaults.j
                    // HashCombiner.z runs when O is true, or when M() no longer equals the P value
                    // read before c0. In either case it receives that earlier value twice along
                    // with ComposeNodeDefaults.j.
                    if (runtimeComposer.O || !(runtimeComposer.M() == originalReuseFlag)) {
                        HashCombiner.z(originalReuseFlag, runtimeComposer, originalReuseFlag, updateBlock)
                    }
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.d, modifiedModifier)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // The boxScope.a modifier is built only after the node's own properties are
                    // set, and it is passed to the child rather than to the node.
                    val alignModifier = boxScope.a(ModifierCompanion.a, centerAlignment)
                    val message = StringResources.e(2131951874)
                    InfoLayouts.a(message, alignModifier, runtimeComposer, 0, 0)
                    // p(true) pairs with the c0 above and is the last composer call on this path.
                    // Every box-building branch (24, 23, 22, 4 and 5) ends the same way.
                    runtimeComposer.p(true)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Branches 27 and 2 are identical: they forward the String in p1 and the masked flags
            // to ComposeHelpers.n.
            27 -> {
                val strings = p1 as String
                val composer = p2 as Composer
                var currentFlags = p3 as Int
                // When neither bit 0x02 nor bit 0x04 is set, g(strings) picks the one to add: 4
                // when it returns true, 2 otherwise. Flags of 0 with g false become 2.
                if ((currentFlags and 0x00000006) == 0) {
                    currentFlags =
                        currentFlags or (if ((composer as ComposerImpl).g(strings)) 0x00000004 else 0x00000002)
                }
                // With the extra bits in place, altFlags compares bits 0x13 against 0x12. A value
                // of 2 gives true, while 0x12 gives false.
                val altFlags = (currentFlags and 0x00000013) != 0x00000012
                val maskedFlags = currentFlags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // Only bits 0x02, 0x04 and 0x08 are forwarded. For example, currentFlags 0x13
                    // becomes 0x02.
                    ComposeHelpers.n(currentFlags and 0x0000000e, runtimeComposer, strings)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same as branch 24 except that BottomSpace.c is subtracted instead of BottomSpace.b.
            // With 800, 56 and a c of 80, the height would be 664.
            23 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val computedHeight =
                        (runtimeComposer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp - BottomSpace.a - BottomSpace.c
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        androidx.compose.foundation.layout.d.a,
                        computedHeight
                    )
                    val boxScope = Alignments.a
                    val centerAlignment = Alignments.e
                    val boxMeasurePolicy = BoxMeasurePolicies.d(boxScope, false)
                    val originalReuse = runtimeComposer.P
                    val parentContext = runtimeComposer.m()
                    val modifiedModifier = ModifierKt.c(runtimeComposer, sizeModifier)
                    val factory = ComposeNodeDefaults.b
                    runtimeComposer.c0()
                    if (runtimeComposer.O) {
                        runtimeComposer.l(factory)
                    } else {
                        runtimeComposer.m0()
                    }
                    ComposeNodeUpdater.u(
                        runtimeComposer,
                        ComposeNodeDefaults.g,
                        boxMeasurePolicy
                    )
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.f, parentContext)
                    val updateBlock = ComposeNodeDefaults.j
                    if (runtimeComposer.O || !(runtimeComposer.M() == originalReuse)) {
                        HashCombiner.z(originalReuse, runtimeComposer, originalReuse, updateBlock)
                    }
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.d, modifiedModifier)
                    val boxWithConstraintsScope = androidx.compose.foundation.layout.b.a
                    val contentModifier = boxWithConstraintsScope.a(
                        ModifierCompanion.a,
                        centerAlignment
                    )
                    val message = StringResources.e(2131951874)
                    InfoLayouts.a(message, contentModifier, runtimeComposer, 0, 0)
                    runtimeComposer.p(true)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Obtains an icon by passing an empty Navigator array to NavigationComposables.c. It
            // then hands the RowScope, that icon, null, the masked flags and the fixed value 2 to
            // ComposeComponents.Q.
            12 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val rawFlags = p3 as Int
                var currentFlags = rawFlags
                // The test reads rawFlags while the update goes to currentFlags. Both hold p3 at
                // this point, so the result matches branches 27 and 2.
                if ((rawFlags and 0x00000006) == 0) {
                    currentFlags =
                        currentFlags or (if ((composer as ComposerImpl).g(rowScope)) 0x00000004 else 0x00000002)
                }
                val altFlags = (currentFlags and 0x00000013) != 0x00000012
                val maskedFlags = currentFlags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val icons = emptyArray<Navigator>()
                    val icon = NavigationComposables.c(
                        icons,
                        runtimeComposer
                    )
                    // The RowScope given to Q is the same one used for g above, so the bit chosen
                    // there describes the receiver Q gets.
                    ComposeComponents.Q(
                        rowScope,
                        icon,
                        null,
                        runtimeComposer,
                        currentFlags and 0x0000000e,
                        0x00000002
                    )
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Builds the same box as branch 24, with two differences. Its modifier comes from
            // lazy.a.a(items) rather than from a screen height, and the message uses resource
            // 2131951885.
            22 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                var currentFlags = p3 as Int
                // Here g is asked about the item receiver, and the chosen 0x02 or 0x04 bit feeds
                // altFlags in the same way as in branch 27.
                if ((currentFlags and 0x00000006) == 0) {
                    currentFlags =
                        currentFlags or (if ((composer as ComposerImpl).g(items)) 0x00000004 else 0x00000002)
                }
                val altFlags = (currentFlags and 0x00000013) != 0x00000012
                val maskedFlags = currentFlags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // The box modifier depends only on the receiver. Unlike branches 24 and 23, no
                    // Configuration is read.
                    val modifier = androidx.compose.foundation.lazy.a.a(items)
                    val boxScope = Alignments.a
                    val centerAlignment = Alignments.e
                    val boxMeasurePolicy = BoxMeasurePolicies.d(boxScope, false)
                    val originalReuse = runtimeComposer.P
                    val parentContext = runtimeComposer.m()
                    val modifiedModifier = ModifierKt.c(runtimeComposer, modifier)
                    val factory = ComposeNodeDefaults.b
                    runtimeComposer.c0()
                    if (runtimeComposer.O) {
                        runtimeComposer.l(factory)
                    } else {
                        runtimeComposer.m0()
                    }
                    ComposeNodeUpdater.u(
                        runtimeComposer,
                        ComposeNodeDefaults.g,
                        boxMeasurePolicy
                    )
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.f, parentContext)
                    val updateBlock = ComposeNodeDefaults.j
                    if (runtimeComposer.O || !(runtimeComposer.M() == originalReuse)) {
                        HashCombiner.z(originalReuse, runtimeComposer, originalReuse, updateBlock)
                    }
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.d, modifiedModifier)
                    val boxWithConstraintsScope = androidx.compose.foundation.layout.b.a
                    val contentModifier = boxWithConstraintsScope.a(
                        ModifierCompanion.a,
                        centerAlignment
                    )
                    // This is the only box branch that shows resource 2131951885. Branches 24 and
                    // 23 both use 2131951874.
                    val message = StringResources.e(2131951885)
                    InfoLayouts.a(message, contentModifier, runtimeComposer, 0, 0)
                    runtimeComposer.p(true)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Branches 21 and 20 are identical: when P accepts the flags, they call
            // SurfaceComponents.a with 0 as its Int argument.
            21 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    SurfaceComponents.a(runtimeComposer, 0)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            26 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same as branch 19 but with 64f.
            16 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        ModifierCompanion.a,
                        64f
                    )
                    PermissionComposables.d(runtimeComposer, sizeModifier)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same as branch 19 but with 0f.
            18 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        ModifierCompanion.a,
                        0f
                    )
                    PermissionComposables.d(runtimeComposer, sizeModifier)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same as branch 19 but with 76f.
            6 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        ModifierCompanion.a,
                        76f
                    )
                    PermissionComposables.d(runtimeComposer, sizeModifier)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Takes a String in p1 instead of a RowScope; otherwise it matches branch 0.
            13 -> {
                val strings = p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Branches 17 and 25 are identical. Each emits a single BasicText with resource
            // 2131953034, colour ThemeColors.d and style Typography.l, with no box around it.
            17 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val bottomHeight = 30f
                    // layout.a.q receives 16f, 30f, 16f and 8f in that order. bottomHeight names
                    // the second value.
                    val contentModifier = androidx.compose.foundation.layout.a.q(
                        ModifierCompanion.a,
                        16f,
                        bottomHeight,
                        16f,
                        8f
                    )
                    // ClientProvider.b turns the resource id into the text through the composer,
                    // so the text is looked up on every pass that reaches this line.
                    val resolvedString = ClientProvider.b(runtimeComposer, 2131953034)
                    val theme = AppTheme.a
                    // The colour is read by passing AppTheme.a to k and casting the result to
                    // ThemeColors. Every colour lookup in this class follows that pattern.
                    val textColor = (runtimeComposer.k(theme) as ThemeColors).d
                    // Only the text, modifier, colour and style are set. The other slots hold 0,
                    // 0L, false or null, and the closing Int values are passed as they stand.
                    BasicText.b(
                        resolvedString,
                        contentModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (runtimeComposer.k(AppTheme.b) as Typography).l,
                        runtimeComposer,
                        0,
                        0,
                        65528
                    )
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            28 -> {
                val BottomSheet = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // empty block
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            2 -> {
                val strings = p1 as String
                val composer = p2 as Composer
                var currentFlags = p3 as Int
                if ((currentFlags and 0x00000006) == 0) {
                    currentFlags =
                        currentFlags or (if ((composer as ComposerImpl).g(strings)) 0x00000004 else 0x00000002)
                }
                val altFlags = (currentFlags and 0x00000013) != 0x00000012
                val maskedFlags = currentFlags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    ComposeHelpers.n(currentFlags and 0x0000000e, runtimeComposer, strings)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Builds a box whose modifier is filled with ThemeColors.w and shaped by McShape.g.
            // Inside it sits one BasicText with resource 2131952741 and style Typography.g.
            4 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // The chain is built from the inside out. ComposeHelpers.l0 with 6f is joined
                    // through e to layout.d.a, and that result goes to layout.d.d with 180f.
                    val modifier = androidx.compose.foundation.layout.d.d(
                        ComposeHelpers.l0(ModifierCompanion.a, 6f).e(
                            androidx.compose.foundation.layout.d.a
                        ),
                        180f
                    )
                    // themeColors holds AppTheme.a itself. The ThemeColors value comes only
                    // through k, here for w and again further down for d.
                    val themeColors = AppTheme.a
                    val backgroundColor = (runtimeComposer.k(themeColors) as ThemeColors).w
                    val shapeSpec =
                        (runtimeComposer.k(AppTheme.c) as McShape).g
                    // ComposeHelpers.H receives the modifier, the w colour and the g shape. Its
                    // result is the modifier the box node is built with.
                    val shapedModifier = ComposeHelpers.H(
                        modifier,
                        backgroundColor,
                        shapeSpec
                    )
                    val boxScope = Alignments.a
                    val centerAlignment = Alignments.e
                    val boxMeasurePolicy = BoxMeasurePolicies.d(boxScope, false)
                    val originalReuse = runtimeComposer.P
                    val parentContext = runtimeComposer.m()
                    val modifiedModifier = ModifierKt.c(runtimeComposer, shapedModifier)
                    val factory = ComposeNodeDefaults.b
                    runtimeComposer.c0()
                    if (runtimeComposer.O) {
                        runtimeComposer.l(factory)
                    } else {
                        runtimeComposer.m0()
                    }
                    ComposeNodeUpdater.u(
                        runtimeComposer,
                        ComposeNodeDefaults.g,
                        boxMeasurePolicy
                    )
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.f, parentContext)
                    val updateBlock = ComposeNodeDefaults.j
                    if (runtimeComposer.O || !(runtimeComposer.M() == originalReuse)) {
                        HashCombiner.z(originalReuse, runtimeComposer, originalReuse, updateBlock)
                    }
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.d, modifiedModifier)
                    // The same box sequence as branch 24 runs above this line. Only the child
                    // content differs from here on.
                    val boxScope2 = androidx.compose.foundation.layout.b.a
                    val alignModifier = boxScope2.a(ModifierCompanion.a, centerAlignment)
                    val resolvedString = ClientProvider.b(runtimeComposer, 2131952741)
                    val textColor = (runtimeComposer.k(themeColors) as ThemeColors).d
                    BasicText.b(
                        resolvedString,
                        alignModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (runtimeComposer.k(AppTheme.b) as Typography).g,
                        runtimeComposer,
                        0,
                        0,
                        65528
                    )
                    // Closes the box only after the BasicText, so the text is emitted while the
                    // node from c0 is still open.
                    runtimeComposer.p(true)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Same as branch 19 but with 30f.
            3 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val sizeModifier = androidx.compose.foundation.layout.d.d(
                        ModifierCompanion.a,
                        30f
                    )
                    PermissionComposables.d(runtimeComposer, sizeModifier)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Identical to branch 17.
            25 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val bottomHeight = 30f
                    val contentModifier = androidx.compose.foundation.layout.a.q(
                        ModifierCompanion.a,
                        16f,
                        bottomHeight,
                        16f,
                        8f
                    )
                    val resolvedString = ClientProvider.b(runtimeComposer, 2131953034)
                    val theme = AppTheme.a
                    val textColor = (runtimeComposer.k(theme) as ThemeColors).d
                    BasicText.b(
                        resolvedString,
                        contentModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (runtimeComposer.k(AppTheme.b) as Typography).l,
                        runtimeComposer,
                        0,
                        0,
                        65528
                    )
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Emits a header BasicText with resource 2131952581 and style Typography.l. It follows
            // that with a box like branch 4's, containing resource 2131952708.
            5 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    // ComposeHelpers.i0 with 16f supplies the header modifier. The header is a
                    // sibling placed before the box, not a child of it.
                    val headerModifier = ComposeHelpers.i0(
                        ModifierCompanion.a,
                        16f
                    )
                    val headerText = ClientProvider.b(runtimeComposer, 2131952581)
                    // theme is AppTheme.a and is reused for the header colour, the box fill w and
                    // the inner text colour d.
                    val theme = AppTheme.a
                    val headerColor = (runtimeComposer.k(theme) as ThemeColors).d
                    val headerTypography = (runtimeComposer.k(AppTheme.b) as Typography).l
                    BasicText.b(
                        headerText,
                        headerModifier,
                        headerColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headerTypography,
                        runtimeComposer,
                        0,
                        0,
                        65528
                    )
                    // Compared with branch 4, this uses l0 with 8f and layout.d.f with 180f, 0.0f
                    // and the Int 2, instead of layout.d.d with 180f.
                    val modifier = ComposeHelpers.H(
                        androidx.compose.foundation.layout.d.f(
                            ComposeHelpers.l0(ModifierCompanion.a, 8f).e(
                                androidx.compose.foundation.layout.d.a
                            ),
                            180f,
                            0.0f,
                            0x00000002
                        ),
                        (runtimeComposer.k(theme) as ThemeColors).w,
                        (runtimeComposer.k(AppTheme.c) as McShape).g
                    )
                    val boxScope = Alignments.a
                    val centerAlignment = Alignments.e
                    val boxMeasurePolicy = BoxMeasurePolicies.d(boxScope, false)
                    val originalReuse = runtimeComposer.P
                    val parentContext = runtimeComposer.m()
                    val modifiedModifier = ModifierKt.c(runtimeComposer, modifier)
                    val factory = ComposeNodeDefaults.b
                    runtimeComposer.c0()
                    if (runtimeComposer.O) {
                        runtimeComposer.l(factory)
                    } else {
                        runtimeComposer.m0()
                    }
                    ComposeNodeUpdater.u(
                        runtimeComposer,
                        ComposeNodeDefaults.g,
                        boxMeasurePolicy
                    )
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.f, parentContext)
                    val updateBlock = ComposeNodeDefaults.j
                    if (runtimeComposer.O || !(runtimeComposer.M() == originalReuse)) {
                        HashCombiner.z(originalReuse, runtimeComposer, originalReuse, updateBlock)
                    }
                    ComposeNodeUpdater.u(runtimeComposer, ComposeNodeDefaults.d, modifiedModifier)
                    val boxScope2 = androidx.compose.foundation.layout.b.a
                    val alignModifier = boxScope2.a(ModifierCompanion.a, centerAlignment)
                    val resolvedString = ClientProvider.b(runtimeComposer, 2131952708)
                    val textColor = (runtimeComposer.k(theme) as ThemeColors).d
                    BasicText.b(
                        resolvedString,
                        alignModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (runtimeComposer.k(AppTheme.b) as Typography).g,
                        runtimeComposer,
                        0,
                        0,
                        65528
                    )
                    // Closes the box opened by c0. The header BasicText was emitted before c0, so
                    // it is outside this node.
                    runtimeComposer.p(true)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Shows icon resource 2131231315 through ComposeComponents.H. The modifier comes from
            // rowScope.a with Alignments.a, the tint is ThemeColors.C, and the click action is a
            // ClickAction(4) obtained through M and j0.
            11 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var currentFlags = p3 as Int
                // Same flag completion as branch 27, with the RowScope as the value given to g.
                if ((currentFlags and 0x00000006) == 0) {
                    currentFlags =
                        currentFlags or (if ((composer as ComposerImpl).g(rowScope)) 0x00000004 else 0x00000002)
                }
                val altFlags = (currentFlags and 0x00000013) != 0x00000012
                val maskedFlags = currentFlags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    val iconModifier = rowScope.a(ModifierCompanion.a, Alignments.a)
                    val iconTint = (runtimeComposer.k(AppTheme.a) as ThemeColors).C
                    // When M() returns the ComposerEmptyKeys.a marker, a ClickAction(4) is created
                    // and passed to j0. Any other value is cast to Function0 as it is, so it must
                    // already be one or the cast fails.
                    var clickAction = runtimeComposer.M()
                    if (clickAction == ComposerEmptyKeys.a) {
                        clickAction = ClickAction(4)
                        runtimeComposer.j0(clickAction)
                    }
                    // 196608 and 20 are the trailing Int arguments. The false and null slots stay
                    // fixed.
                    ComposeComponents.H(
                        2131231315,
                        iconModifier,
                        null,
                        iconTint,
                        false,
                        clickAction as Function0<Unit>,
                        runtimeComposer,
                        196608,
                        20
                    )
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Identical to branch 21.
            20 -> {
                val items = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val flags = p3 as Int
                val altFlags = (flags and 0x00000011) != 0x00000010
                val maskedFlags = flags and 0x00000001
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.P(maskedFlags, altFlags)) {
                    SurfaceComponents.a(runtimeComposer, 0)
                } else {
                    runtimeComposer.S()
                }
                return Unit
            }
            // Takes a Modifier and returns a new one. TextUtils2.c is applied four times, each
            // time on the previous result, with 5, 10, 18 and 33 in that order and with McShape.h
            // and 28 on every call.
            8 -> {
                val composed = p1 as Modifier
                val composer = p2 as Composer
                val runtimeComposer = composer as ComposerImpl
                // Y opens a group with a fixed key, and the p(false) at the end closes it. No path
                // in this branch returns between the two.
                runtimeComposer.Y(453580002)
                val currentModifier = composed
                var currentResult = currentModifier
                val shapeProvider = AppTheme.c
                // McShape.h is read through k before each call, always from the same AppTheme.c.
                // The names small to xlarge are only names.
                val small = (runtimeComposer.k(shapeProvider) as McShape).h
                currentResult = TextUtils2.c(currentResult, 5, small, 28)
                val medium = (runtimeComposer.k(shapeProvider) as McShape).h
                currentResult = TextUtils2.c(currentResult, 10, medium, 28)
                val large = (runtimeComposer.k(shapeProvider) as McShape).h
                currentResult = TextUtils2.c(currentResult, 18, large, 28)
                val xlarge = (runtimeComposer.k(shapeProvider) as McShape).h
                currentResult = TextUtils2.c(currentResult, 33, xlarge, 28)
                // p(false) is called before the return, after the last TextUtils2.c, so all four
                // calls run inside the group.
                runtimeComposer.p(false)
                return currentResult
            }
            // Returns a Modifier from foundation.a.e built on the input Modifier. It adds a
            // FocusRequester and a Function0 that wraps the TextInputService in a
            // DispatchingAction(inputService, 9).
            14 -> {
                val composed = p1 as Modifier
                val composer = p2 as Composer
                val runtimeComposer = composer as ComposerImpl
                runtimeComposer.Y(-540296963)
                // CompositionLocals.i is read through k and cast to TextInputService. The cast
                // fails if another type is supplied.
                val inputService = runtimeComposer.k(CompositionLocals.i) as TextInputService
                var requestedValue = runtimeComposer.M()
                val emptyKey = ComposerEmptyKeys.a
                // On the marker, HashCombiner.h(runtimeComposer) supplies the FocusRequester.
                // Otherwise the value from M() is cast to FocusRequester.
                if (requestedValue == emptyKey) {
                    requestedValue = HashCombiner.h(runtimeComposer)
                }
                val focusProvider = requestedValue as FocusRequester
                // i(inputService) is evaluated on every call. A true result rebuilds the
                // DispatchingAction and passes it to j0 even when M() did not return the marker.
                val serviceState = runtimeComposer.i(inputService)
                var captureValue = runtimeComposer.M()
                if (serviceState || captureValue == emptyKey) {
                    captureValue = DispatchingAction(inputService, 9)
                    runtimeComposer.j0(captureValue)
                }
                val focusHandler: Function0<Unit> = captureValue as Function0<Unit>
                val focusable = composed
                val requestFocus = focusProvider
                val onFocusChanged = null
                val extraState = false
                val defaultScope = null
                // The input Modifier and the FocusRequester fill the first two slots and the
                // action fills the sixth. null, false and null sit between them, and 0x1C is the
                // trailing Int.
                val currentModifier = androidx.compose.foundation.a.e(
                    focusable,
                    requestFocus,
                    onFocusChanged,
                    extraState,
                    defaultScope,
                    focusHandler,
                    0x0000001C
                )
                // p(false) closes the group opened by Y(-540296963), after the Modifier is built
                // and before it is returned.
                runtimeComposer.p(false)
                return currentModifier
            }
            // Returns a Modifier that scales with the press state. A remembered MutableState of
            // PressState drives a target scale, FloatAnimations.b turns that target into
            // animScale, and a GraphicsLayerBlock applies it. ComposeHelpers.K and
            // PointerInputModifiers.b are then chained on.
            1 -> {
                val base = p1 as Modifier
                val composer = p2 as Composer
                val runtimeComposer = composer as ComposerImpl
                runtimeComposer.Y(11867915)
                var scaleState = runtimeComposer.M()
                val empty = ComposerEmptyKeys.a
                if (scaleState == empty) {
                    // androidx.compose.runtime.d.j builds the state from PressState.Idle. It is
                    // created and passed to j0 only when M() returns the marker.
                    scaleState = androidx.compose.runtime.d.j(PressState.Idle)
                    runtimeComposer.j0(scaleState)
                }
                val mutableScaleState = scaleState as MutableState<PressState>
                // The scale is 1 - 12 / screenWidthDp. A width of 360 gives about 0.967, and 600
                // gives 0.98. Any width above 12 keeps the value between 0 and 1.
                val clickScale = 1f - (12f / (runtimeComposer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp)
                // Only PressState.Pressed selects clickScale; every other state targets 1f.
                val targetScale = if (mutableScaleState.value == PressState.Pressed) clickScale else 1f
                // null fills the two optional slots and 0x1E is the trailing Int. The returned
                // animScale is read both for the text below and by the layer block.
                val animScale =
                    FloatAnimations.b(targetScale, null, null, runtimeComposer, 0, 0x0000001E)
                val DebugT = "clickScale=$clickScale scale=${(animScale.value as Number).toFloat()}"
                // A true result from g(animScale), or the marker from M(), leads to a new
                // GraphicsLayerBlock around animScale, which is then passed to j0.
                val stateInLambda = runtimeComposer.g(animScale)
                var fn = runtimeComposer.M()
                if (stateInLambda || fn == empty) {
                    fn = GraphicsLayerBlock(animScale, 0)
                    runtimeComposer.j0(fn)
                }
                // The graphics-layer step is applied to base first, so the K and pointer-input
                // steps wrap the result.
                val graphicsLayer = androidx.compose.ui.graphics.a.a(
                    base,
                    fn as Function1<GraphicsLayerScope, Unit>
                )
                var ripple = runtimeComposer.M()
                if (ripple == empty) {
                    // LazyFactory(15) is created only on the marker. It is passed with true to
                    // ComposeHelpers.K as its Function0.
                    ripple = LazyFactory(15)
                    runtimeComposer.j0(ripple)
                }
                val rippleApplied = ComposeHelpers.K(
                    graphicsLayer,
                    true,
                    ripple as Function0<Unit>
                )
                // The PressState read here and a PointerHandler around the same MutableState go to
                // PointerInputModifiers.b. The handler is built only on the marker, not when the
                // state changes.
                val pressed = mutableScaleState.value
                var pointer = runtimeComposer.M()
                if (pointer == empty) {
                    pointer = PointerHandler(mutableScaleState, 0)
                    runtimeComposer.j0(pointer)
                }
                val result = PointerInputModifiers.b(
                    rippleApplied,
                    pressed,
                    pointer as PointerInputEventHandler
                )
                // p(false) closes the group opened by Y(11867915), after all three steps of the
                // chain.
                runtimeComposer.p(false)
                return result
            }
            // Wraps the input Modifier in five nested ComposeComponents.U calls. The innermost
            // call is applied first, and the outermost call is the only one given a colour.
            7 -> {
                val composed = p1 as Modifier
                val composer = p2 as Composer
                val runtimeComposer = composer as ComposerImpl
                runtimeComposer.Y(-791903757)
                // brandColor is ThemeColors.a, read once and used only by the outermost U call.
                val brandColor = (runtimeComposer.k(AppTheme.a) as ThemeColors).a
                // From the inside out, the inner calls pass 0L with 0.15f/7f/5, 0.17f/13f/10,
                // 0.2f/22f/18 and 0.26f/42f/23, each with 0.0f and 85. The outermost call passes
                // brandColor, 0.26f, 0.0f, 0.33f, 0 and 84.
                val result = ComposeComponents.U(
                    ComposeComponents.U(
                        ComposeComponents.U(
                            ComposeComponents.U(
                                ComposeComponents.U(
                                    composed,
                                    0L,
                                    0.15f,
                                    0.0f,
                                    7f,
                                    5,
                                    85
                                ),
                                0L,
                                0.17f,
                                0.0f,
                                13f,
                                10,
                                85
                            ),
                            0L,
                            0.2f,
                            0.0f,
                            22f,
                            18,
                            85
                        ),
                        0L,
                        0.26f,
                        0.0f,
                        42f,
                        23,
                        85
                    ),
                    brandColor,
                    0.26f,
                    0.0f,
                    0.33f,
                    0x00000000,
                    84
                )
                // p(false) closes the group opened by Y(-791903757) once all five calls have been
                // applied.
                runtimeComposer.p(false)
                return result
            }
        }
        // Reached for any arity outside 0 to 28, including negative values.
        return invokeHelper(p1, p2, p3)
    }

    /**
     * Fallback for unmatched arities. It casts p1 to lazy.a and applies the same test as branch 0,
     * written as 17, 16 and 1, which equal 0x11, 0x10 and 0x01. When P accepts, it shows
     * LoadingIndicator.b with Size2.Middle; otherwise it calls S.
     */
    private fun invokeHelper(p1: Any?, p2: Any?, p3: Any?): Any {
        val items = p1 as androidx.compose.foundation.lazy.a
        val composer = p2 as Composer
        val flags = p3 as Int
        val altFlags = (flags and 17) != 16
        val bit0 = flags and 1
        val c = composer as ComposerImpl
        if (c.P(bit0, altFlags)) {
            // null, false and 0L fill the first slots, and Size2.Middle comes next. 3072 and 7 are
            // passed as the trailing Int values.
            LoadingIndicator.b(null, false, 0L, Size2.Middle, c, 3072, 7)
        } else {
            c.S()
        }
        return Unit
    }
}
