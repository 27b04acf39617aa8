/*
 * Holds the bodies of three composable lambdas in one class, picked by kind, with six untyped
 * fields that each body casts to what it needs. Kind 0 lays out a screen from refs taken from a
 * layout scope: an icon button, a decorative icon, three labelled buttons, a divider, a caption
 * from PickerViewModel.query, and a row with a footer entry. Each of these gets remembered
 * constraint and click lambdas that are rebuilt only when the ref or navController they capture
 * changes. Kind 1 draws one animated entry for contentKey, using remembered exit, visibility and
 * layout state. Every other kind, which the second constructor always selects, forwards the stored
 * fields to u0.H1_2.a.
 */
package app.session

import A0.B_2
import Gf.E_2
import app.frozenaccount.ActionLambda
import app.components.CommonComponents
import app.components.Dividers
import app.components.ModifierExtensions
import app.login.ConstraintLambda
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import app.ui.FooterRows
import kotlin.jvm.internal.m_2

class PickerContent : m_2<Any?>, Uf.n_2<Any?, Any?, Any?> {
    // Selects which of the lambda bodies in invoke is run.
    @JvmField
    val kind: Int
    /**
     * Each field is cast per kind. For example, kind 0 writes Unit into stateHolder as an A0.j0_2,
     * kind 1 reads it as an a0.z0_2, and the last branch passes it on as a u0.n0_2.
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
        callback: Gf.e_2<*>?,
        itemHandler: Any?,
        contentData: Any?,
        labelSource: Any?,
        kind: Int
    ) : super(2) {
        // Stores the arguments unchanged. callback arrives typed as Gf.e_2 but is kept as Any?, so
        // only the casts in invoke decide what each kind accepts.
        this.kind = kind
        this.stateHolder = stateHolder
        this.scope = scope
        this.callback = callback
        this.itemHandler = itemHandler
        this.contentData = contentData
        this.labelSource = labelSource
    }

    constructor(
        state: u0.n0_2?,
        modifier: N0.r_2?,
        keys: Set<*>?,
        onKeysChange: Uf.k_2<*, *>?,
        firstContent: I0.e_2?,
        secondContent: I0.e_2?,
        flags: Int
    ) : super(2) {
        // This constructor always selects kind 2, so invoke takes the last branch. Its arguments
        // land in the six fields in the order they are given.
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
        return when (kind) {
            0 -> {
                val composer = composerArg as A0.n_2
                val changed = (flagsArg as Number).toInt()
                val layoutScope = scope as T1.h_2
                val navController = itemHandler as J2.B_2
                val unit = E_2.a
                // Bit values 1 and 2 decide skipping. C() is asked only when 1 is clear and 2 is
                // set (2, 6, 10, and so on). A true answer calls S() and returns before
                // stateHolder is touched. Values such as 0 or 3 always run the body.
                if ((changed and 3) == 2) {
                    val skippingComposer = composer as A0.t_2
                    if (skippingComposer.C()) {
                        skippingComposer.S()
                        return unit
                    }
                }
                (stateHolder as A0.j0_2<Any?>).value = unit
                // layoutScope.b is saved before f() and compared after the whole body. B_2.j
                // receives callback only when that value changed during this run.
                val helpersHash = layoutScope.b
                layoutScope.f()
                val composerImpl = composer as A0.t_2
                composerImpl.Y(59554652)
                // Eight refs are requested in the same fixed order on every run, and each element
                // below is tied to a ref through the lambda that captures it.
                val refs = layoutScope.e().b as T1.h_2
                val buttonRef = refs.d()
                val imageRef = refs.d()
                val firstItemRef = refs.d()
                val secondItemRef = refs.d()
                val thirdItemRef = refs.d()
                val rowRef = refs.d()
                val dividerRef = refs.d()
                val textRef = refs.d()
                var buttonConstraints = composerImpl.M()
                val empty = A0.m_2.a
                // A value from M() equal to empty means this slot holds nothing yet. The fixed
                // PickerConstraints.button block is then stored with j0, and later runs get the
                // same block back.
                if (buttonConstraints == empty) {
                    buttonConstraints = PickerConstraints.button
                    composerImpl.j0(buttonConstraints)
                }
                val constraintsBlock = buttonConstraints as Uf.k_2<*, *>
                val modifierCompanion = N0.o_2.a
                val buttonModifier = T1.h_2.b(modifierCompanion, buttonRef, constraintsBlock)
                val buttonClickChanged = composerImpl.i(navController)
                var buttonClick = composerImpl.M()
                // The ActionLambda capturing navController is rebuilt and stored whenever
                // i(navController) returns true or the slot is empty. The same pattern repeats
                // below with tags 5, 6, 7 and 3.
                if (buttonClickChanged || buttonClick == empty) {
                    buttonClick = ActionLambda(navController, 4)
                    composerImpl.j0(buttonClick)
                }
                CommonComponents.IconButton(2131231238, buttonModifier, null, 0L, false, buttonClick as Uf.a_2<*>,
                        composerImpl, 0, 28)
                val buttonRefChanged = composerImpl.g(buttonRef)
                var imageConstraints = composerImpl.M()
                if (buttonRefChanged || imageConstraints == empty) {
                    // The image's constraints capture buttonRef. The three labelled buttons form a
                    // similar chain: the first captures the guideline, the second captures
                    // firstItemRef, and the third captures secondItemRef.
                    imageConstraints = ConstraintLambda(buttonRef, 10)
                    composerImpl.j0(imageConstraints)
                }
                CommonComponents.DecorativeIcon(2131231249,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(T1.h_2.b(modifierCompanion,
                        imageRef, imageConstraints as Uf.k_2<*, *>), 0.0f, 92f, 0.0f, 0.0f, 13), 48f), 0L, composerImpl, 0, 4)
                // Guideline position shrinks as the font scale grows.
                val guideline = layoutScope.c(0.45f - ((composerImpl.k(m1.l0_2.h) as N1.c_2).S() - 1.0f) / 6)
                val firstLabel = app.cart.detail.Y_2.b(composerImpl, 2131952900)
                val guidelineChanged = composerImpl.g(guideline)
                var firstConstraints = composerImpl.M()
                if (guidelineChanged || firstConstraints == empty) {
                    // The lambda captures the guideline value, so a change in S() that moves the
                    // guideline makes g(guideline) true and rebuilds the first button's
                    // constraints.
                    firstConstraints = GuidelineConstraintLambda(guideline, 1)
                    composerImpl.j0(firstConstraints)
                }
                val firstModifier = T1.h_2.b(modifierCompanion, firstItemRef, firstConstraints as Uf.k_2<*, *>)
                val firstClickChanged = composerImpl.i(navController)
                var firstClick = composerImpl.M()
                if (firstClickChanged || firstClick == empty) {
                    firstClick = ActionLambda(navController, 5)
                    composerImpl.j0(firstClick)
                }
                CommonComponents.IconTextButton(firstLabel, 2131231378, firstModifier, 0L, null, firstClick as Uf.a_2<*>,
                        composerImpl, 0, 24)
                val secondLabel = app.cart.detail.Y_2.b(composerImpl, 2131952176)
                val firstRefChanged = composerImpl.g(firstItemRef)
                var secondConstraints = composerImpl.M()
                if (firstRefChanged || secondConstraints == empty) {
                    secondConstraints = ConstraintLambda(firstItemRef, 11)
                    composerImpl.j0(secondConstraints)
                }
                val secondModifier = T1.h_2.b(modifierCompanion, secondItemRef, secondConstraints as Uf.k_2<*, *>)
                val secondClickChanged = composerImpl.i(navController)
                var secondClick = composerImpl.M()
                if (secondClickChanged || secondClick == empty) {
                    secondClick = ActionLambda(navController, 6)
                    composerImpl.j0(secondClick)
                }
                CommonComponents.IconTextButton(secondLabel, 2131231337, secondModifier, 0L, null,
                        secondClick as Uf.a_2<*>, composerImpl, 0, 24)
                val thirdLabel = app.cart.detail.Y_2.b(composerImpl, 2131952225)
                val secondRefChanged = composerImpl.g(secondItemRef)
                var thirdConstraints = composerImpl.M()
                if (secondRefChanged || thirdConstraints == empty) {
                    thirdConstraints = ConstraintLambda(secondItemRef, 12)
                    composerImpl.j0(thirdConstraints)
                }
                val thirdModifier = T1.h_2.b(modifierCompanion, thirdItemRef, thirdConstraints as Uf.k_2<*, *>)
                val thirdClickChanged = composerImpl.i(navController)
                var thirdClick = composerImpl.M()
                if (thirdClickChanged || thirdClick == empty) {
                    thirdClick = ActionLambda(navController, 7)
                    composerImpl.j0(thirdClick)
                }
                CommonComponents.IconTextButton(thirdLabel, 2131231271, thirdModifier, 0L, null, thirdClick as Uf.a_2<*>,
                        composerImpl, 0, 24)
                val textRefChanged = composerImpl.g(textRef)
                var dividerConstraints = composerImpl.M()
                if (textRefChanged || dividerConstraints == empty) {
                    // The divider's constraints capture textRef, and the footer row's constraints
                    // capture dividerRef. The divider is therefore tied to the caption even though
                    // the caption is emitted after it.
                    dividerConstraints = ConstraintLambda(textRef, 8)
                    composerImpl.j0(dividerConstraints)
                }
                val dividerConstrained = T1.h_2.b(modifierCompanion, dividerRef, dividerConstraints as Uf.k_2<*, *>)
                val horizontalPadding = 16f
                // horizontalPadding goes into the first and third slots with mask 10, and the
                // caption below reuses the same value.
                val dividerModifier = androidx.compose.foundation.layout.a_2.r(dividerConstrained, horizontalPadding, 0.0f,
                        horizontalPadding, 0.0f, 10)
                val colorsLocal = AppTheme.LocalColors
                Dividers.Divider(dividerModifier, (composerImpl.k(colorsLocal) as ThemeColors).muted, 0.0f, 0.0f,
                        composerImpl, 0, 12)
                val textBase = ModifierExtensions.spacing(modifierCompanion, 12)
                var textConstraints = composerImpl.M()
                if (textConstraints == empty) {
                    // The caption's constraints capture nothing, so they are stored once and never
                    // rebuilt.
                    textConstraints = PickerConstraints.footerText
                    composerImpl.j0(textConstraints)
                }
                val textModifier = androidx.compose.foundation.layout.a_2.r(T1.h_2.b(textBase, textRef,
                        textConstraints as Uf.k_2<*, *>), horizontalPadding, 8.5f, horizontalPadding, 0.0f, 8)
                // query is read from contentData on every run without being remembered.
                // contentData must be a PickerViewModel, or this cast throws. The caption style is
                // the caption typography with f6.t_2.c(12) placed in one slot.
                u0.a2_2.b((contentData as PickerViewModel).query, textModifier,
                        (composerImpl.k(colorsLocal) as ThemeColors).muted, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null,
                        text.style.P_2.a((composerImpl.k(AppTheme.LocalTypography) as Typography).caption, 0L, 0L, null, null,
                        null, 0L, null, 0, f6.t_2.c(12), null, null, null, 0, 16646143), composerImpl, 0, 0, 65528)
                val rowBase = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                        0.0f, 0.0f, 0.0f, 24f, 7), 36f, 0.0f, 2)
                val dividerRefChanged = composerImpl.g(dividerRef)
                var rowConstraints = composerImpl.M()
                if (dividerRefChanged || rowConstraints == empty) {
                    rowConstraints = ConstraintLambda(dividerRef, 9)
                    composerImpl.j0(rowConstraints)
                }
                val rowModifier = T1.h_2.b(rowBase, rowRef, rowConstraints as Uf.k_2<*, *>)
                val centerVertically = N0.d_2.k
                val measurePolicy = h0.n0_2.a(h0.j_2.a, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.c(composerImpl, rowModifier)
                val nodeFactory = l1.j_2.b
                // The footer row node follows a fixed order: c0, then l(nodeFactory) when O is set
                // or m0 otherwise, then the B_2.u setters, then the child, then p(true) followed
                // by p(false).
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                B_2.u(composerImpl, l1.j_2.g, measurePolicy)
                B_2.u(composerImpl, l1.j_2.f, localMap)
                val setKeyHash = l1.j_2.j
                // As in the other rows, Yc.a_2.z runs only when O is set or M() no longer equals
                // keyHash.
                if (composerImpl.O || composerImpl.M() != keyHash) {
                    Yc.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B_2.u(composerImpl, l1.j_2.d, materialized)
                // labelSource must hold an A0.q1_2 whose value is a String. A null or any other
                // type throws at this cast.
                val value = (labelSource as A0.q1_2<*>).value as String
                val footerClickChanged = composerImpl.i(navController)
                var footerClick = composerImpl.M()
                if (footerClickChanged || footerClick == empty) {
                    footerClick = ActionLambda(navController, 3)
                    composerImpl.j0(footerClick)
                }
                FooterRows.FooterRow(value, footerClick as Uf.a_2<*>, composerImpl, 0)
                composerImpl.p(true)
                composerImpl.p(false)
                if (layoutScope.b != helpersHash) {
                    B_2.j(callback as Uf.a_2<*>, composerImpl)
                }
                unit
            }
            1 -> {
                val composer = composerArg as A0.n_2
                val changed = (flagsArg as Number).toInt()
                val transformFactory = callback as Uf.k_2<Any?, Any?>
                val contentScope = itemHandler as Z.q_2
                val transition = stateHolder as a0.z0_2<*>
                // Same bit test as kind 0, but handed to P. Bit value 1 forces the body, and 2
                // with 1 clear is the only case where skipping is offered; a skip goes through
                // S().
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    var rememberedTransform = composerImpl.M()
                    val empty = A0.m_2.a
                    // Only the first run calls transformFactory for this value. Later runs reuse
                    // the stored transform.
                    if (rememberedTransform == empty) {
                        rememberedTransform = transformFactory.invoke(contentScope) as Z.C_2
                        composerImpl.j0(rememberedTransform)
                    }
                    val contentTransform = rememberedTransform as Z.C_2
                    val segment = transition.f()
                    val targetState = transition.d
                    val segmentTarget = segment.c()
                    val contentKey = scope
                    // h is fed only the boolean segmentTarget == contentKey, so the exit value is
                    // rebuilt when that comparison flips. When the segment targets contentKey, the
                    // exit is Z.S_2.b; otherwise transformFactory runs again and its b is taken.
                    // For example, with key A, a target of B takes the factory's b, and a target
                    // of A takes Z.S_2.b.
                    val targetChanged = composerImpl.h(segmentTarget == contentKey)
                    var rememberedExit = composerImpl.M()
                    if (targetChanged || rememberedExit == empty) {
                        rememberedExit = if (transition.f().c() == contentKey) Z.S_2.b
                                else (transformFactory.invoke(contentScope) as Z.C_2).b
                        composerImpl.j0(rememberedExit)
                    }
                    val exitTransition = rememberedExit as Z.S_2
                    var rememberedVisibility = composerImpl.M()
                    // Created once from the first run's match of contentKey against the target.
                    // The assignment to a.value further down refreshes the same object's flag on
                    // every run.
                    if (rememberedVisibility == empty) {
                        rememberedVisibility = Z.l_2(contentKey == targetState.value)
                        composerImpl.j0(rememberedVisibility)
                    }
                    val visibilityModifier = rememberedVisibility as Z.l_2
                    val enterTransition = contentTransform.a
                    val transformChanged = composerImpl.i(contentTransform)
                    var rememberedLayout = composerImpl.M()
                    // The layout block captures contentTransform, so it is rebuilt only when
                    // i(contentTransform) returns true or the slot is empty.
                    if (transformChanged || rememberedLayout == empty) {
                        rememberedLayout = Z.e_2(contentTransform, 0)
                        composerImpl.j0(rememberedLayout)
                    }
                    val layoutBlock = rememberedLayout as Uf.o_2<*, *, *, *>
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(N0.o_2.a, layoutBlock)
                    val isTarget = contentKey == targetState.value
                    visibilityModifier.a.value = isTarget
                    val combinedModifier = layoutModifier.e(visibilityModifier)
                    // This is the same object as transition, cast again for the call below.
                    val sameTransition = stateHolder as a0.z0_2<*>
                    val keyChanged = composerImpl.i(contentKey)
                    var rememberedPredicate = composerImpl.M()
                    // The predicate captures contentKey and is rebuilt when i(contentKey) returns
                    // true.
                    if (keyChanged || rememberedPredicate == empty) {
                        rememberedPredicate = Ac.h_2(contentKey, 1)
                        composerImpl.j0(rememberedPredicate)
                    }
                    val visiblePredicate = rememberedPredicate as Uf.k_2<*, *>
                    val exitChanged = composerImpl.g(exitTransition)
                    var rememberedDispose = composerImpl.M()
                    // The stored lambda captures exitTransition and is rebuilt when
                    // g(exitTransition) returns true.
                    if (exitChanged || rememberedDispose == empty) {
                        rememberedDispose = A0.s_2(exitTransition, 9)
                        composerImpl.j0(rememberedDispose)
                    }
                    // All the values prepared above go into one g6.e4_2.a call. The content lambda
                    // is wrapped by I0.f_2.e around Z.f_2, which is built from contentData,
                    // contentKey, contentScope and labelSource.
                    g6.e4_2.a(sameTransition, visiblePredicate, combinedModifier, enterTransition, exitTransition,
                            rememberedDispose as Uf.n_2<*, *, *>,
                            I0.f_2.e(-616195562, Z.f_2(contentData as L0.s_2, contentKey, contentScope,
                            labelSource as I0.e_2, 0), composerImpl), composerImpl,
                            12582912)
                } else {
                    composerImpl.S()
                }
                E_2.a
            }
            else -> {
                val composer = composerArg as A0.n_2
                (flagsArg as Number).toInt()
                // Casts each field back to the type the second constructor accepted. An instance
                // made with the first constructor and kind 2 must therefore carry the same types.
                // The result of B_2.w(224641) is passed as the final int.
                u0.H1_2.a(stateHolder as u0.n0_2, scope as N0.r_2, callback as Set<*>, itemHandler as Uf.k_2<*, *>,
                        contentData as I0.e_2, labelSource as I0.e_2, composer,
                        B_2.w(224641))
                E_2.a
            }
        }
    }
}
