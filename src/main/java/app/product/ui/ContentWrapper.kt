package app.product.ui

import action.ActionLambda
import ui.compose.MultiCaseLambda
import canvas.Canvases
import com.lorrara.android.data.model.GroupNode
import common.MerchantDetails
import app.state.ComposeNodeUpdater as NodeHelpers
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
import app.theme.ThemeLocals
import widget.AppBars
import app.ui4.BottomSheetKt
import widget.Primitives
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
// One composable lambda class shared by several screens; `variant` selects the content.
class ContentWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke. Variants 1 and 8 are reached only through the constructor that
     * takes variant directly. Values outside 0–10 fall into the last branch.
     */
    @JvmField val variant: Int
    /**
     * These five fields hold different types per variant. Each branch of invoke casts them back to
     * what its constructor stored, so a mismatched pairing throws ClassCastException when invoke
     * runs.
     */
    @JvmField val onChange: Any?
    @JvmField val model: Any?
    @JvmField val enabled: Boolean
    @JvmField val onClick: Any?
    @JvmField val state: Any?

    constructor(onChange: L0.s_2<*>?, model: l0.d_2?, enabled: Boolean, onClick: Function0<Any?>?, state: NavHostController?) {
        variant = 9
        this.onChange = onChange
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.state = state
    }

    constructor(onClick: Modifier?, onChange: SheetState?, enabled: Boolean, model: I0.e_2?, state: I0.e_2?, marker: Int) {
        variant = 7
        this.onClick = onClick
        this.onChange = onChange
        this.enabled = enabled
        this.model = model
        this.state = state
    }

    constructor(onChange: Function1<Any?, Any?>?, model: Function1<Any?, Any?>?, onClick: Modifier?, state: String?, enabled: Boolean, marker: Int) {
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

    constructor(model: GroupNode?, enabled: Boolean, onClick: th.b_2<*>?, onChange: Function1<Any?, Any?>?, state: Function0<Any?>?) {
        variant = 4
        this.model = model
        this.enabled = enabled
        this.onClick = onClick
        this.onChange = onChange
        this.state = state
    }

    /**
     * Stores variant as given, so the caller must supply the field types that branch casts to.
     * Variant 1 needs a String state and Function0 for onChange, model and onClick. Variant 8
     * needs a CategoryComment state, Function1 for onChange and model, and an N0.r_2 onClick.
     */
    constructor(state: Any?, enabled: Boolean, onChange: Function<*>?, model: Function<*>?, onClick: Any?, marker: Int, variant: Int) {
        this.variant = variant
        this.state = state
        this.enabled = enabled
        this.onChange = onChange
        this.model = model
        this.onClick = onClick
    }

    constructor(state: String?, enabled: Boolean, onClick: Modifier?, model: Function0<Any?>?, onChange: Function1<Any?, Any?>?, marker: Int) {
        variant = 2
        this.state = state
        this.enabled = enabled
        this.onClick = onClick
        this.model = model
        this.onChange = onChange
    }

    constructor(onChange: PagerState?, enabled: Boolean, state: String?, model: CoroutineScope?, onClick: MutableState<*>?) {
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

    constructor(enabled: Boolean, state: String?, onChange: Function0<Any?>?, model: Function0<Any?>?, onClick: Modifier?, marker: Int) {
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only variants 4, 6, 9 and the last branch read changed, and they require it to be an
        // Int. The other branches pass their own value to the callee instead.
        when (variant) {
            0 -> {
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val onClick = this.onClick as Modifier?
                val state = this.state as String?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                // Delegating branches pass a fixed value through app.state.ComposeNodeUpdater.updateChangedFlags rather than changed: 1
                // for most, 7 for variant 5 and 27649 for variant 7. Keep each value paired with
                // its callee.
                FilterFields.FilterField(onChange, model, onClick, state, this.enabled, composer as Composer, updatedChanged)
            }

            1 -> {
                val state = this.state as String?
                val onChange = this.onChange as Function0<Any?>?
                val model = this.model as Function0<Any?>?
                val onClick = this.onClick as Function0<Any?>?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                PromptRows.PromptRow(state, this.enabled, onChange, model, onClick, composer as Composer, updatedChanged)
            }

            2 -> {
                val state = this.state as String?
                val onClick = this.onClick as Modifier?
                val model = this.model as Function0<Any?>?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                InputRows.InputRow(state, this.enabled, onClick, model, onChange, composer as Composer, updatedChanged)
            }

            3 -> {
                val model = this.model as UINotice?
                val onClick = this.onClick as Function0<Any?>?
                val state = this.state as Function0<Any?>?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                NotificationComponents.NoticeCard(model, this.enabled, onClick, state, onChange, composer as Composer, updatedChanged)
            }

            4 -> {
                val node = this.model as GroupNode?
                val pathNames: Collection<*>? = this.onClick as th.b_2<*>?
                val onNodeClick = this.onChange as Function1<Any?, Any?>?
                val onBack = this.state as Function0<Any?>?
                val flags = changed as Int
                // shouldCompose is false only when the two low bits of flags are exactly 2. For
                // example, flags 6 (0b110) gives false and flags 5 (0b101) gives true.
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // A null node emits only an empty keyed pair, so no bar is drawn. The keys of
                    // the two branches differ by one and must stay distinct.
                    if (node == null) {
                        composerImpl.startReplaceGroup(1649223311)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1649223312)
                        val showDefaultTitle = this.enabled
                        // When enabled is set, the title comes from a string resource and
                        // node.name is not used. The path subtitle is then always null.
                        val title: String?
                        if (showDefaultTitle) {
                            title = Strings.groupString(composerImpl, 890833550, 2131951803, composerImpl, false)
                        } else {
                            composerImpl.startReplaceGroup(890834030)
                            composerImpl.endReplaceGroup()
                            title = node.name
                        }
                        // The subtitle joins pathNames with "/", so ["A", "B"] gives "A/B". It
                        // appears only with a custom title, a node type other than ClientMember
                        // and a non-empty path.
                        AppBars.TitleBar(
                            title, null,
                            if (!showDefaultTitle && node.type != MealGroupSectionUIType.ClientMember && pathNames != null && !pathNames.isEmpty())
                                pathNames.joinToString("/") else null,
                            I0.f_2.e(1760489117, ContentLambda(node, onNodeClick), composerImpl),
                            I0.f_2.e(44890526, ActionLambda(4, onBack), composerImpl), composerImpl, 27648, 2
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val onClick = this.onClick as MapMerchantDetail?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val state = this.state as Function1<Any?, Any?>?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(7)
                MerchantDetails.MerchantDetail(this.enabled, onClick, onChange, model, state, composer as Composer, updatedChanged)
            }

            6 -> {
                // Unlike the other fields, pagerState is cast as non-null. A null onChange throws
                // NullPointerException here, before anything is emitted.
                val pagerState = this.onChange as PagerState
                val title = this.state as String?
                val scope = this.model as CoroutineScope?
                val pageState = this.onClick as MutableState<*>?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    val currentPage = pagerState.currentPage
                    val rectangleShape = U0.M_2.a
                    val modifier = Modifier
                    val empty = Composer.Empty
                    // Page 0 shows a background box with a drawn indicator. Every other page shows
                    // BackBar with title.
                    if (currentPage == 0) {
                        composerImpl.startReplaceGroup(-866490588)
                        val colorsLocal = ThemeLocals.LocalColors
                        val boxModifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composerImpl.consume(colorsLocal) as ThemeColors).background, rectangleShape
                            ).e(androidx.compose.foundation.layout.d_2.a), 44f
                        )
                        val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopCenter, false)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = composerImpl.materializeModifier(boxModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                        app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                        val primaryColor = (composerImpl.consume(colorsLocal) as ThemeColors).primary
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 36f, 5
                        )
                        val colorChanged = composerImpl.changed(primaryColor)
                        var drawBlock = composerImpl.rememberedValue()
                        // The draw lambda is kept between runs. It is rebuilt only when
                        // primaryColor changed or nothing is stored yet, so DrawCanvas gets the
                        // same instance while the colour is unchanged.
                        if (colorChanged || drawBlock === empty) {
                            drawBlock = DrawLambda(primaryColor, 10)
                            composerImpl.updateRememberedValue(drawBlock)
                        }
                        Canvases.DrawCanvas(indicatorModifier, drawBlock as Function1<Any?, Any?>, composerImpl, 6)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-865848826)
                        val barModifier = androidx.compose.foundation.a_2.b(
                            Primitives.conditionalPadding(modifier, this.enabled),
                            (composerImpl.consume(ThemeLocals.LocalColors) as ThemeColors).background, rectangleShape
                        )
                        // onBackClick is rebuilt only when scope or pagerState differ from the
                        // last run, or when nothing is stored yet. Otherwise the stored lambda is
                        // reused.
                        val inputsChanged = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
                        var onBackClick = composerImpl.rememberedValue()
                        if (inputsChanged || onBackClick === empty) {
                            onBackClick = MultiCaseLambda(scope, pageState, pagerState, 24)
                            composerImpl.updateRememberedValue(onBackClick)
                        }
                        AppBars.BackBar(barModifier, title, onBackClick as Function0<Any?>, composerImpl, 0, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val onClick = this.onClick as Modifier?
                val onChange = this.onChange as SheetState?
                val model = this.model as I0.e_2?
                val state = this.state as I0.e_2?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(27649)
                BottomSheetKt.BottomSheet(onClick, onChange, this.enabled, model, state, composer as Composer, updatedChanged)
            }

            8 -> {
                val state = this.state as CategoryComment?
                val onChange = this.onChange as Function1<Any?, Any?>?
                val model = this.model as Function1<Any?, Any?>?
                val onClick = this.onClick as Modifier?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                CommentRow.CommentRow(state, this.enabled, onChange, model, onClick, composer as Composer, updatedChanged)
            }

            9 -> {
                val items = this.onChange as L0.s_2<*>?
                val listState = this.model as l0.d_2?
                val onSelect = this.onClick as Function0<Any?>?
                val navController = this.state as NavHostController?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // Segments are recomputed from items on every run that composes.
                    val segments = CartStatusKt.toItems(items)
                    val navChanged = composerImpl.changedInstance(navController)
                    var onNavigate = composerImpl.rememberedValue()
                    // onNavigate depends only on navController. It is rebuilt when that changes or
                    // when nothing is stored yet.
                    if (navChanged || onNavigate === Composer.Empty) {
                        onNavigate = NavigateLambda(navController, 18)
                        composerImpl.updateRememberedValue(onNavigate)
                    }
                    AddressSegmentsView.AddressSegments(
                        listState, this.enabled, segments, Modifier, onSelect,
                        onNavigate as Function0<Any?>, composerImpl, 3072
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val state = this.state as String?
                val onChange = this.onChange as Function0<Any?>?
                val model = this.model as Function0<Any?>?
                val onClick = this.onClick as Modifier?
                val updatedChanged = app.state.ComposeNodeUpdater.updateChangedFlags(1)
                Dialogs.ConfirmDialog(this.enabled, state, onChange, model, onClick, composer as Composer, updatedChanged)
            }

            else -> {
                // Variant 11 and any unknown variant land here and draw the centre bar.
                val title = this.state as String?
                val listState = this.onChange as l0.d_2?
                val onFirstAction = this.model as Function0<Any?>?
                val onSecondAction = this.onClick as Function0<Any?>?
                val flags = changed as Int
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as Composer
                // listState and onFirstAction feed the first slot lambda, and onSecondAction feeds
                // the second. Each slot has a fixed key.
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    AppBars.CenterBar(
                        androidx.compose.foundation.a_2.b(
                            Primitives.conditionalPadding(Modifier, this.enabled),
                            (composerImpl.consume(ThemeLocals.LocalColors) as ThemeColors).background, U0.M_2.a
                        ), 56f, title, false,
                        I0.f_2.e(104768480, ContentLambda(listState, onFirstAction, 7), composerImpl),
                        I0.f_2.e(-878224897, ActionLambda(12, onSecondAction), composerImpl), composerImpl, 224304, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Branches without their own return end here, so every path of invoke yields Unit.
        return Unit
    }
}
