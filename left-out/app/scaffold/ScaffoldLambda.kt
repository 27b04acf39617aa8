// Not built: material Scaffold layout and AnimatedVisibility internals; nothing in the app builds it.
package app.scaffold

import androidx.compose.foundation.layout.a_2
import app.cart.detail.ContentScaffold
import app.foundation.InsetsValues
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import app.geometry.FabPlacement
import app.layout.SubcomposeScope
import app.runtime.lambda.ComposableBlock
import app.runtime.lambda.ComposableBlocks
import app.screens.PaddingHolder
import app.cart.detail.PageMapper
import app.screens.PlacementResult
import app.screens.ScaffoldInsets
import app.screens.ScaffoldKt
import app.screens.ScaffoldState
import androidx.compose.runtime.Composer
import app.state.ComposerUtils
import app.dispatch5.PickerState
import app.ui.UiModifier
import app.ui.lambda.ComposableLambdaDispatch
import app.unit.Constraints
import app.unit.ConstraintsUtils
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.state.shouldExecute

// kind 0 runs the transition visibility call, kind 1 the scaffold body, any other kind the scaffold measure pass.
class ScaffoldLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set by the constructor rather than passed in: 0 for the transition constructor, 1 for the
     * scaffold body and 2 for the measure pass.
     */
    @JvmField val kind: Int
    /**
     * Holds the FAB position for kinds 1 and 2, and the changed mask for kind 0.
     */
    @JvmField val bits: Int
    @JvmField val topBar: Function2<Any?, Any?, Any?>
    @JvmField val snackbar: ComposableBlock
    @JvmField val fab: Any?
    @JvmField val insets: Any?
    @JvmField val state: Any?
    @JvmField val bottomBar: Any?
    @JvmField val mainContent: Any?

    constructor(
        fabPosition: Int,
        topBar: Function2<Any?, Any?, Any?>,
        content: ComposableBlock,
        fab: Function2<Any?, Any?, Any?>,
        contentInsets: ScaffoldInsets,
        bottomBar: Function2<Any?, Any?, Any?>,
        snackbarHost: Function3<Any?, Any?, Any?, Any?>,
        scaffoldState: ScaffoldState,
    ) : super(2) {
        kind = 1
        // In kind 1 this value is handed to ScaffoldLayout as its first argument.
        bits = fabPosition
        this.topBar = topBar
        // This constructor fills fields by position, not by name. The snackbar field gets the
        // content block, state gets the bottom bar, bottomBar gets the snackbar host and
        // mainContent gets the scaffold state. Invoke kind 1 reads them back in the same
        // arrangement.
        snackbar = content
        this.fab = fab
        insets = contentInsets
        state = bottomBar
        this.bottomBar = snackbarHost
        mainContent = scaffoldState
    }

    constructor(
        topBar: Function2<Any?, Any?, Any?>,
        snackbar: ComposableBlock,
        fab: Function2<Any?, Any?, Any?>,
        fabPosition: Int,
        insets: WindowInsets,
        paddingHolder: PaddingHolder,
        bottomBar: Function2<Any?, Any?, Any?>,
        content: ComposableBlock,
    ) : super(2) {
        kind = 2
        this.topBar = topBar
        this.snackbar = snackbar
        this.fab = fab
        bits = fabPosition
        this.insets = insets
        // For the measure pass, state holds the PaddingHolder that receives the computed inner
        // padding, and insets holds the WindowInsets.
        state = paddingHolder
        this.bottomBar = bottomBar
        mainContent = content
    }

    constructor(
        transition: PickerState,
        visible: Function1<Any?, Any?>,
        modifier: UiModifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDispose: Function2<Any?, Any?, Any?>,
        content: ComposableBlock,
        changed: Int,
    ) : super(2) {
        kind = 0
        // The transition constructor also reuses fields. The fab field gets the transition, insets
        // gets the visibility predicate, state the modifier, bottomBar and mainContent the enter
        // and exit transitions, topBar the dispose predicate and snackbar the content.
        fab = transition
        insets = visible
        state = modifier
        bottomBar = enter
        mainContent = exit
        topBar = shouldDispose
        snackbar = content
        bits = changed
    }

    override fun invoke(receiver: Any?, measurables: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver as Composer
                (measurables as Number).toInt()
                val transition = fab as PickerState
                val visible = insets as Function1<Any?, Any?>
                val modifier = state as UiModifier
                val enter = bottomBar as EnterTransition
                val exit = mainContent as ExitTransition
                // Sets the lowest bit of the stored mask before it is forwarded to
                // transitionVisibility.
                val i0 = ComposerUtils.updateChangedFlags(bits or 0b1)
                ContentScaffold.transitionVisibility(transition, visible, modifier, enter, exit, topBar, snackbar, composer, i0)
                return Unit
            }
            1 -> {
                val composer = receiver as Composer
                val flags = (measurables as Number).toInt()
                // Changed is false only when the low two bits equal 0b10, and guard is the lowest
                // bit. For example, flags 2 gives changed false and guard 0. When shouldExecute
                // returns false, the whole group is skipped.
                val changed = (flags and 0b11) != 0b10
                val guard = flags and 0b1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(guard, changed)) {
                    // Pairs the snackbar host with the scaffold state into a remembered block
                    // under a fixed key. ScaffoldLayout then receives the host as an ordinary
                    // composable slot.
                    val snackbarBlock = ComposableBlocks.rememberBlock(
                        433906483,
                        ComposableLambdaDispatch(bottomBar as Function3<Any?, Any?, Any?, Any?>, mainContent as ScaffoldState, 24),
                        composerImpl
                    )
                    ScaffoldKt.ScaffoldLayout(
                        bits,
                        topBar,
                        snackbar,
                        snackbarBlock,
                        fab as Function2<Any?, Any?, Any?>,
                        insets as ScaffoldInsets,
                        state as Function2<Any?, Any?, Any?>,
                        composerImpl,
                        24576
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Measures every slot, publishes the inner padding and places the result.
        val scope = receiver as SubcomposeScope
        // The packed incoming constraints. Their maximum width and height become the final layout
        // size.
        val sl = (measurables as Constraints).value
        val pState = state as PaddingHolder
        val ins = insets as WindowInsets
        val cw = Constraints.maxWidth(sl)
        val desiredH = Constraints.maxHeight(sl)
        // Derived from the incoming constraints. It is used directly for the top and bottom bars
        // and as the base for the snackbar, FAB and content constraints.
        val looseConstraints = Constraints.copy(0, 0, 0, 0, 10, sl)
        val topBarPlaceables = scope.subcompose(PageMapper.TopBar, topBar).map { it.measure(looseConstraints) }
        // The tallest top bar height, or 0 when the top bar emits nothing.
        val previousTop = topBarPlaceables.maxByOrNull {
            it.height
        }?.height ?: 0
        val snackbarPlaceables = scope.subcompose(PageMapper.Snackbar, snackbar).map {
            // Shrinks the loose constraints by the start plus end insets horizontally and by the
            // bottom inset vertically. With insets of 16, 16 and 24, the snackbar gets 32 px less
            // width and 24 px less height. The FAB below is measured the same way.
            it.measure(
                ConstraintsUtils.offset(
                    -ins.start(scope, scope.layoutDirection) - ins.end(scope, scope.layoutDirection),
                    looseConstraints,
                    -ins.bottom(scope)
                )
            )
        }
        val previousSnack = snackbarPlaceables.maxByOrNull {
            it.height
        }?.height ?: 0
        val previousFab = scope.subcompose(PageMapper.Fab, fab as Function2<Any?, Any?, Any?>).map {
            it.measure(
                ConstraintsUtils.offset(
                    -ins.start(scope, scope.layoutDirection) - ins.end(scope, scope.layoutDirection),
                    looseConstraints,
                    -ins.bottom(scope)
                )
            )
        }
        // A FabPlacement exists only if the FAB slot emitted something with nonzero maximum width
        // and height. Otherwise it is null, which the bottom bar and later height sums treat as no
        // FAB.
        val finalFab = if (previousFab.isNotEmpty()) {
            val qualifyingFabs = previousFab.maxByOrNull {
                it.width
            }?.width ?: 0
            val maxFabHeight = previousFab.maxByOrNull {
                it.height
            }?.height ?: 0
            if (qualifyingFabs != 0 && maxFabHeight != 0) {
                val lp = bits
                // 0 puts the FAB at the start, 2 at the end, anything else centers it.
                val finalX = when (lp) {
                    0 -> if (scope.layoutDirection == LayoutDirection.Ltr) {
                        scope.roundToPx(ScaffoldKt.FabSpacing)
                    } else {
                        val gap = scope.roundToPx(ScaffoldKt.FabSpacing)
                        // Right-hand placement example: width 400, spacing rounding to 16 and FAB
                        // width 56 give x = 400 - 16 - 56 = 328. The centered case gives (400 -
                        // 56) / 2 = 172.
                        cw - gap - qualifyingFabs
                    }
                    2 -> if (scope.layoutDirection != LayoutDirection.Ltr) {
                        scope.roundToPx(ScaffoldKt.FabSpacing)
                    } else {
                        val gap = scope.roundToPx(ScaffoldKt.FabSpacing)
                        cw - gap - qualifyingFabs
                    }
                    else -> (cw - qualifyingFabs) / 2
                }
                FabPlacement(finalX, maxFabHeight, 6)
            } else {
                null
            }
        } else {
            null
        }
        // The bottom bar content is wrapped together with the FAB placement, so the bar composable
        // can read where the FAB sits.
        val previousBottom = scope.subcompose(
            PageMapper.BottomBar,
            ComposableBlock(ComposableLambdaDispatch(finalFab, bottomBar as Function2<Any?, Any?, Any?>, 26), 424088350, true)
        ).map {
            it.measure(looseConstraints)
        }
        // The tallest bottom bar height, or null when the bar emits nothing. Null selects the
        // inset-based fallbacks below.
        val qualifyingBottoms = previousBottom.maxByOrNull {
            it.height
        }?.height

        // The FAB's offset from the bottom, and null without a FAB. With a bar it is bar height +
        // FAB height + spacing, for example 56 + 56 + 16 = 128. Without a bar it is FAB height +
        // spacing + bottom inset.
        val maxBottomHeight = if (finalFab == null) null else {
            val base = finalFab.height
            if (qualifyingBottoms == null) {
                val top = scope.roundToPx(ScaffoldKt.FabSpacing) + base
                val bottomInsets = ins.bottom(scope)
                bottomInsets + top
            } else {
                val above = qualifyingBottoms + base
                val gap = scope.roundToPx(ScaffoldKt.FabSpacing)
                gap + above
            }
        }
        // The snackbar's offset from the bottom. It is 0 when the snackbar has no height.
        // Otherwise it is the snackbar height plus the first available of the FAB offset, the bar
        // height or the bottom inset. For example, snackbar 48 with no FAB and a 56 bar gives 104.
        val maxFabAndBottomBarH = if (previousSnack == 0) 0 else {
            previousSnack + (maxBottomHeight ?: qualifyingBottoms ?: ins.bottom(scope))
        }
        val innerPaddingValues = InsetsValues(ins, scope)
        // Top padding comes from the insets only when there is no top bar. Otherwise it is 0,
        // because the content height already excludes the top bar.
        val topPadding = if (topBarPlaceables.isEmpty()) innerPaddingValues.topPadding() else 0f
        // When a bar exists, its height converted to dp becomes the bottom padding. Otherwise the
        // insets' bottom padding is used.
        val bottomPadding = if (previousBottom.isNotEmpty() && qualifyingBottoms != null) {
            scope.toDp(qualifyingBottoms)
        } else {
            innerPaddingValues.bottomPadding()
        }
        val start = a_2.g(innerPaddingValues, scope.layoutDirection)
        val end = a_2.f(innerPaddingValues, scope.layoutDirection)
        val values = PaddingValues(start, topPadding, end, bottomPadding)
        // Must be written before the content slot is subcomposed. The content block is wrapped
        // with the same holder, so it reads this padding in the same pass.
        pState.padding.value = values
        // Content height is what remains below the top bar. For example, 800 - 64 = 736.
        val mainHeight = desiredH - previousTop
        val previousContent = scope.subcompose(
            PageMapper.MainContent,
            ComposableBlock(ComposableLambdaDispatch(mainContent as ComposableBlock, pState, 25), -570781649, true)
        ).map {
            it.measure(
                Constraints.copy(0, 0, 0, mainHeight, 7, looseConstraints)
            )
        }
        // Bundles every slot's placeables and the computed offsets for the placement step.
        val result = PlacementResult(
            previousContent,
            topBarPlaceables,
            snackbarPlaceables,
            previousBottom,
            previousFab,
            previousTop,
            desiredH,
            maxFabAndBottomBarH,
            qualifyingBottoms,
            finalFab,
            maxBottomHeight
        )
        // The reported size is always the incoming maximum width and height, whatever the slots
        // measured, with no alignment lines.
        return scope.layout(cw, desiredH, emptyMap(), result)
    }
}
