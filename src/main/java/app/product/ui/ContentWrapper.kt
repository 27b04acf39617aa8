/*
 * Stores up to four untyped values, an enabled flag and a variant number, and on invoke casts them
 * back to the types the chosen variant needs before passing them to one shared UI function. Each
 * typed constructor fixes the variant and decides which parameter goes into which field, so the
 * same field means different things per variant. The seven-argument constructor takes the variant
 * as a parameter instead. Variants 0, 1, 2, 3, 5, 7, 8 and 10 forward everything in one call,
 * while 4, 6, 9 and the fallback build their content inline after checking the changed flags, and
 * every path returns Unit.
 */
package app.product.ui

import A0.j0_2
import action.ActionLambda
import ui.compose.MultiCaseLambda
import canvas.Canvases
import com.lorrara.android.data.model.GroupNode
import common.MerchantDetails
import composition.NodeHelpers
import dialog.Dialogs
import drawing.DrawLambda
import app.order3.CategoryComment
import api.input.MealGroupSectionUIType
import app.ui5.CommentRow
import form.InputRows
import form.PromptRows
import handler.NavigateLambda
import app.cart.detail.CartStatusKt
import app.order.model.MapMerchantDetail
import app.order.model.UINotice
import app.ui6.AddressSegmentsView
import app.ui6.NotificationComponents
import resource.Strings
import row.ContentLambda
import app.theme.ThemeColors
import theme.ThemeLocals
import widget.AppBars
import app.ui4.BottomSheetKt
import widget.Primitives
import app.ui4.SheetState

// One composable lambda class shared by several screens; `variant` selects the content.
class ContentWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Branch key read by invoke. Values 1 and 8 can only come from the constructor that takes the
     * variant as a parameter, and any unmatched value, including 11, goes to the fallback branch.
     */
    @JvmField val variant: Int
    /**
     * The type behind onChange, model, onClick and state depends on the variant. For example,
     * onChange is a Function1 for variant 0, a SheetState for variant 7 and an l0.d_2 list state
     * for variant 11.
     */
    @JvmField val onChange: Any?
    @JvmField val model: Any?
    @JvmField val enabled: Boolean
    /**
     * For variants 4 and 5, onClick holds a plain value, a path collection and a
     * MapMerchantDetail, rather than a callback. It is a callback only where a branch casts it to
     * Function0.
     */
    @JvmField val onClick: Any?
    @JvmField val state: Any?

    constructor(onChange: L0.s_2<*>?, model: l0.d_2?, enabled: Boolean, onClick: Function0<Any?>?, state: J2.B_2?) {
        variant = 9
        this.onChange = onChange
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.state = state
    }

    constructor(onClick: N0.r_2?, onChange: SheetState?, enabled: Boolean, model: I0.e_2?, state: I0.e_2?, marker: Int) {
        variant = 7
        this.onClick = onClick
        this.onChange = onChange
        this.enabled = enabled
        this.model = model
        this.state = state
    }

    constructor(onChange: Function1<Any?, Any?>?, model: Function1<Any?, Any?>?, onClick: N0.r_2?, state: String?, enabled: Boolean, marker: Int) {
        variant = 0
        this.onChange = onChange
        this.model = model
        this.onClick = onClick
        this.state = state
        this.enabled = enabled
    }

    constructor(model: UINotice?, enabled: Boolean, onClick: Function0<Any?>?, state: Function0<Any?>?, onChange: Function1<Any?, Any?>?, marker: Int) {
        variant = 3
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.state = state
        this.onChange = onChange
    }

    /**
     * Variant 4: onClick carries the path shown as a subtitle, onChange the node-click callback
     * given to ContentLambda, and state the callback given to ActionLambda.
     */
    constructor(model: GroupNode?, enabled: Boolean, onClick: th.b_2<*>?, onChange: Function1<Any?, Any?>?, state: Function0<Any?>?) {
        variant = 4
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.onChange = onChange
        this.state = state
    }

    /**
     * Only constructor that stores a caller-chosen variant. Whatever is passed must match the
     * casts of that variant's branch in invoke, or those casts throw ClassCastException.
     */
    constructor(state: Any?, enabled: Boolean, onChange: Function<*>?, model: Function<*>?, onClick: Any?, marker: Int, variant: Int) {
        this.variant = variant
        this.state = state
        this.enabled = enabled
        this.onChange = onChange
        this.model = model
        this.onClick = onClick
    }

    constructor(state: String?, enabled: Boolean, onClick: N0.r_2?, model: Function0<Any?>?, onChange: Function1<Any?, Any?>?, marker: Int) {
        variant = 2
        this.state = state
        this.enabled = enabled
        this.onClick = onClick
        this.model = model
        this.onChange = onChange
    }

    /**
     * Variant 6: onChange must be non-null, because invoke casts it to l0.G_2 without a nullable
     * type and a null throws there.
     */
    constructor(onChange: l0.G_2?, enabled: Boolean, state: String?, model: yh.A_2?, onClick: j0_2<*>?) {
        variant = 6
        this.onChange = onChange
        this.enabled = enabled
        this.state = state
        this.model = model
        this.onClick = onClick
    }

    constructor(enabled: Boolean, onClick: MapMerchantDetail?, onChange: Function1<Any?, Any?>?, model: Function1<Any?, Any?>?, state: Function1<Any?, Any?>?, marker: Int) {
        variant = 5
        this.enabled = enabled
        this.onClick = onClick
        this.onChange = onChange
        this.model = model
        this.state = state
    }

    constructor(enabled: Boolean, state: String?, onChange: Function0<Any?>?, model: Function0<Any?>?, onClick: N0.r_2?, marker: Int) {
        variant = 10
        this.enabled = enabled
        this.state = state
        this.onChange = onChange
        this.model = model
        this.onClick = onClick
    }

    constructor(enabled: Boolean, state: String?, onChange: l0.d_2?, model: Function0<Any?>?, onClick: Function0<Any?>?) {
        variant = 11
        this.enabled = enabled
        this.state = state
        this.onChange = onChange
        this.model = model
        this.onClick = onClick
    }

    /**
     * The first argument is used as the composer and the second as the changed value. Only the
     * inline variants cast that value to Int; the forwarding variants do not read it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val onClick = this.onClick as N0.r_2?
                val state = this.state as String?
                val updatedChanged = A0.B_2.w(1)
                FilterFields.FilterField(onChange, model, onClick, state, this.enabled, composer as A0.n_2, updatedChanged)
            }

            1 -> {
                val state = this.state as String?
                val onChange = this.onChange as Function0<Any?>?
                val model = this.model as Function0<Any?>?
                val onClick = this.onClick as Function0<Any?>?
                val updatedChanged = A0.B_2.w(1)
                PromptRows.PromptRow(state, this.enabled, onChange, model, onClick, composer as A0.n_2, updatedChanged)
            }

            2 -> {
                val state = this.state as String?
                val onClick = this.onClick as N0.r_2?
                val model = this.model as Function0<Any?>?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val updatedChanged = A0.B_2.w(1)
                InputRows.InputRow(state, this.enabled, onClick, model, onChange, composer as A0.n_2, updatedChanged)
            }

            3 -> {
                val model = this.model as UINotice?
                val onClick = this.onClick as Function0<Any?>?
                val state = this.state as Function0<Any?>?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val updatedChanged = A0.B_2.w(1)
                NotificationComponents.NoticeCard(model, this.enabled, onClick, state, onChange, composer as A0.n_2, updatedChanged)
            }

            4 -> {
                val node = this.model as GroupNode?
                val pathNames: Collection<*>? = this.onClick as th.b_2<*>?
                val onNodeClick = this.onChange as Function1<Any?, Any?>?
                val onBack = this.state as Function0<Any?>?
                val flags = changed as Int
                // Only the low two bits decide. A changed value of 2 or 6 gives false, and 0, 1 or
                // 3 give true. That result and bit 0 go to P, and when P returns false the branch
                // calls S instead of building content.
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    // A null node builds nothing. It still makes the Y and p(false) calls with its
                    // own key, so the call pattern matches the non-null arm.
                    if (node == null) {
                        composerImpl.Y(1649223311)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(1649223312)
                        val showDefaultTitle = this.enabled
                        val title: String?
                        if (showDefaultTitle) {
                            title = Strings.groupString(composerImpl, 890833550, 2131951803, composerImpl, false)
                        } else {
                            composerImpl.Y(890834030)
                            composerImpl.p(false)
                            title = node.name
                        }
                        // The subtitle is the path joined with slashes; for example, a path of
                        // Drinks and Hot gives Drinks/Hot. It is null when the resource title is
                        // used, when the node type is ClientMember, or when the path is null or
                        // empty.
                        AppBars.TitleBar(
                            title, null,
                            if (!showDefaultTitle && node.type != MealGroupSectionUIType.ClientMember && pathNames != null && !pathNames.isEmpty())
                                pathNames.joinToString("/") else null,
                            I0.f_2.e(1760489117, ContentLambda(node, onNodeClick), composerImpl),
                            I0.f_2.e(44890526, ActionLambda(4, onBack), composerImpl), composerImpl, 27648, 2
                        )
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }

            5 -> {
                val onClick = this.onClick as MapMerchantDetail?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val state = this.state as Function1<Any?, Any?>?
                val updatedChanged = A0.B_2.w(7)
                MerchantDetails.MerchantDetail(this.enabled, onClick, onChange, model, state, composer as A0.n_2, updatedChanged)
            }

            6 -> {
                val pagerState = this.onChange as l0.G_2
                val title = this.state as String?
                val scope = this.model as yh.A_2?
                val pageState = this.onClick as j0_2<*>?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    // Page 0 draws a box on the theme background with a canvas drawn in the theme
                    // primary colour. Any other page draws AppBars.BackBar titled with state.
                    val currentPage = pagerState.j()
                    val rectangleShape = U0.M_2.a
                    val modifier = N0.o_2.a
                    val empty = A0.m_2.a
                    if (currentPage == 0) {
                        composerImpl.Y(-866490588)
                        val colorsLocal = ThemeLocals.LocalColors
                        val boxModifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composerImpl.k(colorsLocal) as ThemeColors).background, rectangleShape
                            ).e(androidx.compose.foundation.layout.d_2.a), 44f
                        )
                        val boxPolicy = h0.p_2.d(N0.d_2.b, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = N0.a_2.c(composerImpl, boxModifier)
                        val nodeFactory = l1.j_2.b
                        composerImpl.c0()
                        // O selects between l(nodeFactory) and m0(). When O is set, it also forces
                        // the key-hash update below, whatever M() returns.
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.m0()
                        }
                        A0.B_2.u(composerImpl, l1.j_2.g, boxPolicy)
                        A0.B_2.u(composerImpl, l1.j_2.f, localMap)
                        val setCompositeKeyHash = l1.j_2.j
                        // The hash is written when O is set or when the value read by M() differs
                        // from the hash taken from P before the box was started.
                        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                            NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        A0.B_2.u(composerImpl, l1.j_2.d, materialized)
                        val primaryColor = (composerImpl.k(colorsLocal) as ThemeColors).primary
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 36f, 5
                        )
                        val colorChanged = composerImpl.f(primaryColor)
                        var drawBlock = composerImpl.M()
                        // The draw block is rebuilt and passed to j0 only when f reports a change
                        // in the primary colour or the value read by M() is the A0.m_2.a marker.
                        // Otherwise the value read is reused, so DrawCanvas gets a new lambda only
                        // after a colour change.
                        if (colorChanged || drawBlock === empty) {
                            drawBlock = DrawLambda(primaryColor, 10)
                            composerImpl.j0(drawBlock)
                        }
                        Canvases.DrawCanvas(indicatorModifier, drawBlock as Function1<Any?, Any?>, composerImpl, 6)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(-865848826)
                        // enabled is passed to Primitives.conditionalPadding, so the bar's padding
                        // depends on it. The background uses the theme background colour with the
                        // same shape as the page-0 box.
                        val barModifier = androidx.compose.foundation.a_2.b(
                            Primitives.conditionalPadding(modifier, this.enabled),
                            (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).background, rectangleShape
                        )
                        // Uses the non-short-circuit or, so both i(scope) and g(pagerState) are
                        // called on every pass. The MultiCaseLambda callback is rebuilt when
                        // either reports a change or when nothing usable was read.
                        val inputsChanged = composerImpl.i(scope) or composerImpl.g(pagerState)
                        var onBackClick = composerImpl.M()
                        if (inputsChanged || onBackClick === empty) {
                            onBackClick = MultiCaseLambda(scope, pageState, pagerState, 24)
                            composerImpl.j0(onBackClick)
                        }
                        AppBars.BackBar(barModifier, title, onBackClick as Function0<Any?>, composerImpl, 0, 0)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }

            7 -> {
                val onClick = this.onClick as N0.r_2?
                val onChange = this.onChange as SheetState?
                val model = this.model as I0.e_2?
                val state = this.state as I0.e_2?
                val updatedChanged = A0.B_2.w(27649)
                BottomSheetKt.BottomSheet(onClick, onChange, this.enabled, model, state, composer as A0.n_2, updatedChanged)
            }

            8 -> {
                val state = this.state as CategoryComment?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val onClick = this.onClick as N0.r_2?
                val updatedChanged = A0.B_2.w(1)
                CommentRow.CommentRow(state, this.enabled, onChange, model, onClick, composer as A0.n_2, updatedChanged)
            }

            9 -> {
                val items = this.onChange as L0.s_2<*>?
                val listState = this.model as l0.d_2?
                val onSelect = this.onClick as Function0<Any?>?
                val navController = this.state as J2.B_2?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    // The items are converted on every pass that builds content, before the
                    // navigation callback is checked.
                    val segments = CartStatusKt.toItems(items)
                    val navChanged = composerImpl.i(navController)
                    var onNavigate = composerImpl.M()
                    // NavigateLambda(navController, 18) is rebuilt and passed to j0 only when
                    // i(navController) reports a change or the value read is the A0.m_2.a marker.
                    if (navChanged || onNavigate === A0.m_2.a) {
                        onNavigate = NavigateLambda(navController, 18)
                        composerImpl.j0(onNavigate)
                    }
                    AddressSegmentsView.AddressSegments(
                        listState, this.enabled, segments, N0.o_2.a, onSelect,
                        onNavigate as Function0<Any?>, composerImpl, 3072
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }

            10 -> {
                val state = this.state as String?
                val onChange = this.onChange as Function0<Any?>?
                val model = this.model as Function0<Any?>?
                val onClick = this.onClick as N0.r_2?
                val updatedChanged = A0.B_2.w(1)
                Dialogs.ConfirmDialog(this.enabled, state, onChange, model, onClick, composer as A0.n_2, updatedChanged)
            }

            else -> {
                // Fallback, reached by variant 11 and by any value no branch matches. It builds
                // AppBars.CenterBar with 56f, titled with state, with ContentLambda(listState,
                // onFirstAction, 7) and ActionLambda(12, onSecondAction) each passed through
                // I0.f_2.e.
                val title = this.state as String?
                val listState = this.onChange as l0.d_2?
                val onFirstAction = this.model as Function0<Any?>?
                val onSecondAction = this.onClick as Function0<Any?>?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(flags and 1, shouldCompose)) {
                    AppBars.CenterBar(
                        androidx.compose.foundation.a_2.b(
                            Primitives.conditionalPadding(N0.o_2.a, this.enabled),
                            (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).background, U0.M_2.a
                        ), 56f, title, false,
                        I0.f_2.e(104768480, ContentLambda(listState, onFirstAction, 7), composerImpl),
                        I0.f_2.e(-878224897, ActionLambda(12, onSecondAction), composerImpl), composerImpl, 224304, 0
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
        }
        // Reached only by the forwarding variants 0, 1, 2, 3, 5, 7, 8 and 10.
        return Unit
    }
}
