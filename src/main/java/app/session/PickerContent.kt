package app.session

import material.TextComposable

import app.state.ComposeNodeUpdater
import app.frozenaccount.ActionLambda
import app.components.CommonComponents
import components.Dividers
import app.components.ModifierExtensions
import app.login.ConstraintLambda
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import app.ui.FooterRows
import kotlin.jvm.internal.Lambda as m_2
import T1.b
import T1.d
import T1.e
import T1.f
import Z.b
import androidx.compose.ui.e
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.ui.unit.sp

/**
 * The kind field selects one of three bodies in invoke. The other six fields change meaning with
 * it. Kind 0 reads scope as T1.h_2, itemHandler as J2.B_2, contentData as PickerViewModel and
 * labelSource as A0.q1_2. Kind 1 reads stateHolder as a0.z0_2, callback as Uf.k_2, itemHandler as
 * Z.q_2 and contentData as L0.s_2. A field of the wrong type for its kind fails its cast inside
 * invoke, not here.
 */
class PickerContent : m_2<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the lambda bodies in invoke is run.
    @JvmField
    val kind: Int
    /**
     * These fields are untyped because each kind stores different things in them; the casts in
     * invoke define what each slot must hold.
     */
    @JvmField
    val stateHolder: Any?
    @JvmField
    val scope: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val itemHandler: Any?
    @JvmField
    val contentData: Any?
    @JvmField
    val labelSource: Any?

    constructor(
        stateHolder: Any?,
        scope: Any?,
        callback: Function<*>?,
        itemHandler: Any?,
        contentData: Any?,
        labelSource: Any?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.stateHolder = stateHolder
        this.scope = scope
        this.callback = callback
        this.itemHandler = itemHandler
        this.contentData = contentData
        this.labelSource = labelSource
    }

    /**
     * This constructor always produces kind 2. Its arguments fill the shared fields in the same
     * order the else branch of invoke reads them back.
     */
    constructor(
        state: androidx.compose.material.DismissState?,
        modifier: Modifier?,
        keys: Set<*>?,
        onKeysChange: Function1<*, *>?,
        firstContent: I0.e_2?,
        secondContent: I0.e_2?,
        flags: Int
    ) : super(2) {
        kind = 2
        stateHolder = state
        scope = modifier
        callback = keys
        itemHandler = onKeysChange
        contentData = firstContent
        labelSource = secondContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // Any kind other than 0 or 1 falls through to the else branch, including values passed to
        // the first constructor.
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                val layoutScope = scope as T1.h_2
                val navController = itemHandler as NavHostController
                val unit = Unit
                // Skipping is only considered when the low two bits of changed equal 2. Otherwise
                // the whole layout below is emitted again.
                if ((changed and 3) == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Any?>).value = unit
                // This value is taken before the children are declared. If layoutScope.b differs
                // once they are done, callback is handed to ComposeNodeUpdater.sideEffect.
                val helpersHash = layoutScope.b
                layoutScope.f()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(59554652)
                // The constraints chain the children: the image hangs off the button, the first
                // item off the guideline, the second off the first and the third off the second.
                // The divider hangs off the footer text and the row off the divider. Renaming or
                // reordering these references breaks the chain.
                val refs = layoutScope.e().b as T1.h_2
                val buttonRef = refs.d()
                val imageRef = refs.d()
                val firstItemRef = refs.d()
                val secondItemRef = refs.d()
                val thirdItemRef = refs.d()
                val rowRef = refs.d()
                val dividerRef = refs.d()
                val textRef = refs.d()
                // PickerConstraints.button uses nothing from this scope, so it is stored once and
                // reused on every later pass.
                var buttonConstraints = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (buttonConstraints == empty) {
                    buttonConstraints = PickerConstraints.button
                    composerImpl.updateRememberedValue(buttonConstraints)
                }
                val constraintsBlock = buttonConstraints as Function1<*, *>
                val modifierCompanion = Modifier
                val buttonModifier = with(layoutScope) { modifierCompanion.constrainAs(buttonRef, constraintsBlock as (T1.b_2) -> Unit) }
                // Each click lambda captures navController and is rebuilt whenever navController
                // changes, so a stored lambda never keeps an older controller. Each button passes
                // a different ActionLambda kind.
                val buttonClickChanged = composerImpl.changedInstance(navController)
                var buttonClick = composerImpl.rememberedValue()
                if (buttonClickChanged || buttonClick == empty) {
                    buttonClick = ActionLambda(navController, 4)
                    composerImpl.updateRememberedValue(buttonClick)
                }
                CommonComponents.IconButton(2131231238, buttonModifier, null, 0L, false, buttonClick as Function0<*>,
                        composerImpl, 0, 28)
                // The image's constraint block captures buttonRef and is rebuilt only when that
                // reference changes or nothing was stored yet.
                val buttonRefChanged = composerImpl.changed(buttonRef)
                var imageConstraints = composerImpl.rememberedValue()
                if (buttonRefChanged || imageConstraints == empty) {
                    imageConstraints = ConstraintLambda(buttonRef, 10)
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                CommonComponents.DecorativeIcon(2131231249,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(with(layoutScope) { modifierCompanion.constrainAs(
                        imageRef, imageConstraints as (T1.b_2) -> Unit) }, 0.0f, 92f, 0.0f, 0.0f, 13), 48f), 0L, composerImpl, 0, 4)
                // Guideline position shrinks as the font scale grows.
                val guideline = layoutScope.c(0.45f - ((composerImpl.consume(m1.l0_2.h) as Density).fontScale - 1.0f) / 6)
                val firstLabel = app.cart.detail.Y_2.b(composerImpl, 2131952900)
                // The first item follows the guideline, so its block is rebuilt when the guideline
                // moves. A reading of 1.0 gives a fraction of 0.45, 1.3 gives 0.40, and 2.0 gives
                // about 0.283.
                val guidelineChanged = composerImpl.changed(guideline)
                var firstConstraints = composerImpl.rememberedValue()
                if (guidelineChanged || firstConstraints == empty) {
                    firstConstraints = GuidelineConstraintLambda(guideline, 1)
                    composerImpl.updateRememberedValue(firstConstraints)
                }
                val firstModifier = with(layoutScope) { modifierCompanion.constrainAs(firstItemRef, firstConstraints as (T1.b_2) -> Unit) }
                val firstClickChanged = composerImpl.changedInstance(navController)
                var firstClick = composerImpl.rememberedValue()
                if (firstClickChanged || firstClick == empty) {
                    firstClick = ActionLambda(navController, 5)
                    composerImpl.updateRememberedValue(firstClick)
                }
                CommonComponents.IconTextButton(firstLabel, 2131231378, firstModifier, 0L, null, firstClick as Function0<*>,
                        composerImpl, 0, 24)
                val secondLabel = app.cart.detail.Y_2.b(composerImpl, 2131952176)
                // The second item is constrained against the first item's reference, so the two
                // must stay in this order in the chain.
                val firstRefChanged = composerImpl.changed(firstItemRef)
                var secondConstraints = composerImpl.rememberedValue()
                if (firstRefChanged || secondConstraints == empty) {
                    secondConstraints = ConstraintLambda(firstItemRef, 11)
                    composerImpl.updateRememberedValue(secondConstraints)
                }
                val secondModifier = with(layoutScope) { modifierCompanion.constrainAs(secondItemRef, secondConstraints as (T1.b_2) -> Unit) }
                val secondClickChanged = composerImpl.changedInstance(navController)
                var secondClick = composerImpl.rememberedValue()
                if (secondClickChanged || secondClick == empty) {
                    secondClick = ActionLambda(navController, 6)
                    composerImpl.updateRememberedValue(secondClick)
                }
                CommonComponents.IconTextButton(secondLabel, 2131231337, secondModifier, 0L, null,
                        secondClick as Function0<*>, composerImpl, 0, 24)
                val thirdLabel = app.cart.detail.Y_2.b(composerImpl, 2131952225)
                // The third item is constrained against the second item's reference in the same
                // way.
                val secondRefChanged = composerImpl.changed(secondItemRef)
                var thirdConstraints = composerImpl.rememberedValue()
                if (secondRefChanged || thirdConstraints == empty) {
                    thirdConstraints = ConstraintLambda(secondItemRef, 12)
                    composerImpl.updateRememberedValue(thirdConstraints)
                }
                val thirdModifier = with(layoutScope) { modifierCompanion.constrainAs(thirdItemRef, thirdConstraints as (T1.b_2) -> Unit) }
                val thirdClickChanged = composerImpl.changedInstance(navController)
                var thirdClick = composerImpl.rememberedValue()
                if (thirdClickChanged || thirdClick == empty) {
                    thirdClick = ActionLambda(navController, 7)
                    composerImpl.updateRememberedValue(thirdClick)
                }
                CommonComponents.IconTextButton(thirdLabel, 2131231271, thirdModifier, 0L, null, thirdClick as Function0<*>,
                        composerImpl, 0, 24)
                // The divider is constrained against the footer text's reference even though the
                // text is declared after it. Both still sit inside the same layout scope.
                val textRefChanged = composerImpl.changed(textRef)
                var dividerConstraints = composerImpl.rememberedValue()
                if (textRefChanged || dividerConstraints == empty) {
                    dividerConstraints = ConstraintLambda(textRef, 8)
                    composerImpl.updateRememberedValue(dividerConstraints)
                }
                val dividerConstrained = with(layoutScope) { modifierCompanion.constrainAs(dividerRef, dividerConstraints as (T1.b_2) -> Unit) }
                // The same 16 of horizontal padding is used on both sides of the divider and the
                // footer text, so their edges line up.
                val horizontalPadding = 16f
                val dividerModifier = androidx.compose.foundation.layout.a_2.r(dividerConstrained, horizontalPadding, 0.0f,
                        horizontalPadding, 0.0f, 10)
                val colorsLocal = AppTheme.LocalColors
                Dividers.Divider(dividerModifier, (composerImpl.consume(colorsLocal) as ThemeColors).muted, 0.0f, 0.0f,
                        composerImpl, 0, 12)
                val textBase = ModifierExtensions.spacing(modifierCompanion, 12)
                var textConstraints = composerImpl.rememberedValue()
                // PickerConstraints.footerText has no keys, so it is stored once like the button
                // block.
                if (textConstraints == empty) {
                    textConstraints = PickerConstraints.footerText
                    composerImpl.updateRememberedValue(textConstraints)
                }
                val textModifier = androidx.compose.foundation.layout.a_2.r(with(layoutScope) { textBase.constrainAs(textRef,
                        textConstraints as (T1.b_2) -> Unit) }, horizontalPadding, 8.5f, horizontalPadding, 0.0f, 8)
                // PickerViewModel.query is nullable and starts null; it is passed on exactly as
                // held.
                TextComposable.text((contentData as PickerViewModel).query, textModifier,
                        (composerImpl.consume(colorsLocal) as ThemeColors).muted, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null,
                        (composerImpl.consume(AppTheme.LocalTypography) as Typography).caption.copy(
                        lineHeight = 12.sp), composerImpl, 0, 0, 65528)
                val rowBase = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                        0.0f, 0.0f, 0.0f, 24f, 7), 36f, 0.0f, 2)
                val dividerRefChanged = composerImpl.changed(dividerRef)
                var rowConstraints = composerImpl.rememberedValue()
                if (dividerRefChanged || rowConstraints == empty) {
                    rowConstraints = ConstraintLambda(dividerRef, 9)
                    composerImpl.updateRememberedValue(rowConstraints)
                }
                val rowModifier = with(layoutScope) { rowBase.constrainAs(rowRef, rowConstraints as (T1.b_2) -> Unit) }
                val centerVertically = Alignment.CenterVertically
                val measurePolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Yc.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                // This cast throws if labelSource holds null or anything other than a String.
                val value = (labelSource as State<*>).value as String
                val footerClickChanged = composerImpl.changedInstance(navController)
                var footerClick = composerImpl.rememberedValue()
                if (footerClickChanged || footerClick == empty) {
                    footerClick = ActionLambda(navController, 3)
                    composerImpl.updateRememberedValue(footerClick)
                }
                FooterRows.FooterRow(value, footerClick as Function0<*>, composerImpl, 0)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
                // Comparing against the value taken at the start makes callback run only on passes
                // where layoutScope.b changed.
                if (layoutScope.b != helpersHash) {
                    ComposeNodeUpdater.sideEffect(callback as Function0<*>, composerImpl)
                }
                unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                val transformFactory = callback as Function1<Any?, Any?>
                val contentScope = itemHandler as Z.q_2
                val transition = stateHolder as a0.z0_2<*>
                // Composition happens when the low two bits of changed differ from 2, or when bit
                // 1 forces it.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    var rememberedTransform = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // The transform is built from transformFactory once and is never rebuilt, even
                    // if the factory or contentScope change later.
                    if (rememberedTransform == empty) {
                        rememberedTransform = transformFactory.invoke(contentScope) as Z.C_2
                        composerImpl.updateRememberedValue(rememberedTransform)
                    }
                    val contentTransform = rememberedTransform as Z.C_2
                    val segment = transition.f()
                    val targetState = transition.d
                    val segmentTarget = segment.c()
                    val contentKey = scope
                    // The exit transition is rebuilt only when the segment target starts or stops
                    // matching contentKey. When it matches, Z.S_2.b is used; otherwise the factory
                    // is called again and its b is taken.
                    val targetChanged = composerImpl.changed(segmentTarget == contentKey)
                    var rememberedExit = composerImpl.rememberedValue()
                    if (targetChanged || rememberedExit == empty) {
                        rememberedExit = if (transition.f().c() == contentKey) Z.S_2.b
                                else (transformFactory.invoke(contentScope) as Z.C_2).b
                        composerImpl.updateRememberedValue(rememberedExit)
                    }
                    val exitTransition = rememberedExit as Z.S_2
                    var rememberedVisibility = composerImpl.rememberedValue()
                    if (rememberedVisibility == empty) {
                        // The initial value comes from the first pass only; line 290 rewrites it
                        // on every pass, so it tracks the current target.
                        rememberedVisibility = Z.l_2(contentKey == targetState.value)
                        composerImpl.updateRememberedValue(rememberedVisibility)
                    }
                    val visibilityModifier = rememberedVisibility as Z.l_2
                    val enterTransition = contentTransform.targetContentEnter
                    val transformChanged = composerImpl.changedInstance(contentTransform)
                    var rememberedLayout = composerImpl.rememberedValue()
                    // The layout block captures contentTransform and is rebuilt only when that
                    // object changes.
                    if (transformChanged || rememberedLayout == empty) {
                        rememberedLayout = Z.e_2(contentTransform, 0)
                        composerImpl.updateRememberedValue(rememberedLayout)
                    }
                    val layoutBlock = rememberedLayout as Function3<*, *, *, *>
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(Modifier, layoutBlock)
                    val isTarget = contentKey == targetState.value
                    visibilityModifier.a.value = isTarget
                    val combinedModifier = layoutModifier.e(visibilityModifier)
                    val sameTransition = stateHolder as a0.z0_2<*>
                    val keyChanged = composerImpl.changedInstance(contentKey)
                    var rememberedPredicate = composerImpl.rememberedValue()
                    // The predicate captures contentKey, so a new key yields a new predicate
                    // rather than reusing one bound to the old key.
                    if (keyChanged || rememberedPredicate == empty) {
                        rememberedPredicate = Ac.h_2(contentKey, 1)
                        composerImpl.updateRememberedValue(rememberedPredicate)
                    }
                    val visiblePredicate = rememberedPredicate as Function1<*, *>
                    val exitChanged = composerImpl.changed(exitTransition)
                    var rememberedDispose = composerImpl.rememberedValue()
                    if (exitChanged || rememberedDispose == empty) {
                        rememberedDispose = A0.s_2(exitTransition, 9)
                        composerImpl.updateRememberedValue(rememberedDispose)
                    }
                    g6.e4_2.a(sameTransition, visiblePredicate, combinedModifier, enterTransition, exitTransition,
                            rememberedDispose as Function2<*, *, *>,
                            I0.f_2.e(-616195562, Z.f_2(contentData as L0.s_2, contentKey, contentScope,
                            labelSource as I0.e_2, 0), composerImpl), composerImpl,
                            12582912)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                (flagsArg as Number).toInt()
                // The six fields are passed on in constructor order, so the second constructor's
                // parameter order must match this call.
                app.state.invokeComposable(composer, ComposeNodeUpdater.updateChangedFlags(224641)) { androidx.compose.material.SwipeToDismiss(stateHolder as androidx.compose.material.DismissState, scope as Modifier, callback as Set<androidx.compose.material.DismissDirection>, itemHandler as (androidx.compose.material.DismissDirection) -> androidx.compose.material.ThresholdConfig,
                        contentData as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit, labelSource as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) }
                Unit
            }
        }
    }
}
