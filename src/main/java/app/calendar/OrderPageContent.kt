package app.calendar

import adapters.ChangePasswordMutationAdapter
import android.content.Context
import bind.BindComposables
import app.auth5.BindPresenter
import bind.BindState
import components.CafeteriaCards
import dinein.DineInTime
import empty.EmptyStates
import items.ItemList
import ui.compose.MultiCaseLambda
import lists.ItemsContent
import model.Cafeteria
import app.order.model.ClientFaceFlag
import androidx.navigation.NavHostController as Navigator
import nodes.NodeUpdates
import placeholders.EmptyActionContent
import rows.ListRows
import app.order.ComposableScreenLambda
import app.theme.MCShape as AppShapes
import app.theme.ThemeLocals as AppThemeLocals
import widgets.EmailValueUpdater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.ui.e

/** Lazy list content of the order page; [kind] picks which of the three layouts is composed. */
class OrderPageContent : Function3<*, *, *, *> {
    /**
     * Fixed by the constructor that ran. The other fields are cast to different types depending on
     * it, so a field must only be read under the kind that set it.
     */
    val kind: Int
    /**
     * Kind 0 stores the cafeteria, its restaurant list, the calendar flag, the Navigator and the
     * DineInTime. Kind 1 stores the Context, the BindPresenter, the BindState, the Navigator and a
     * flag that hides both sections. Kind 2 stores the ItemList, the j0.w_2, the select action,
     * the flag for the empty-state content and the retry action.
     */
    val first: Any?
    val second: Any?
    val flag: Boolean
    val action: Any?
    val third: Any?

    constructor(
        cafeteria: Cafeteria,
        restaurants: List<*>,
        isCalendar: Boolean,
        goDetail: Navigator,
        dineInTime: DineInTime,
    ) {
        kind = 0
        first = cafeteria
        second = restaurants
        flag = isCalendar
        action = goDetail
        third = dineInTime
    }

    constructor(
        productSku: Boolean,
        registerKt: Context,
        meInterface: BindPresenter,
        then: BindState,
        goExpensePage: Navigator,
    ) {
        kind = 1
        flag = productSku
        first = registerKt
        second = meInterface
        third = then
        action = goExpensePage
    }

    constructor(getTab: ItemList, detailPlaceholder: j0.w_2, doOpenManageFav: Function1<*, *>, visible: Boolean, error: Function0<*>) {
        kind = 2
        first = getTab
        second = detailPlaceholder
        action = doOpenManageFav
        flag = visible
        third = error
    }

    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val cafeteria = first as Cafeteria
                val restaurants = second as List<*>
                val navigator = action as Navigator
                val dineInTime = third as DineInTime
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val composerRef = composerArg as Composer
                // changedArg must be a boxed Int here, because another Number type fails the cast.
                val changed = changedArg as Int
                // With mask 0x11, drawing is skipped only for the value 16: bit 0x10 set and bit
                // 0x1 clear.
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    val name = cafeteria.name
                    val selected = cafeteria.selected
                    val subtitle = cafeteria.subtitle
                    val startTime = cafeteria.startTime
                    val status = cafeteria.status
                    val endTime = cafeteria.endTime
                    val count = cafeteria.count
                    val note = cafeteria.note
                    // Same cafeteria with the restaurant list of this section.
                    val updated = Cafeteria(name, selected, subtitle, startTime, status, endTime, count, restaurants, note)
                    // The detail callback captures the original cafeteria, not updated, so it does
                    // not see the restaurant list passed in here.
                    val detailInvalid = composer.changedInstance(navigator) or composer.changedInstance(cafeteria)
                    var detailCached = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Each of the three callbacks is rebuilt when i reports one of its own inputs
                    // or M returns the A0.m_2.a marker. Because the input sets differ, a change to
                    // dineInTime alone keeps the detail callback.
                    if (detailInvalid || detailCached === empty) {
                        detailCached = NavigatorCallback(navigator, cafeteria, 0)
                        composer.updateRememberedValue(detailCached)
                    }
                    val detailCallback = detailCached as Function0<*>
                    val restaurantsInvalid = composer.changedInstance(restaurants) or composer.changedInstance(dineInTime) or composer.changedInstance(cafeteria)
                    var restaurantsCached = composer.rememberedValue()
                    if (restaurantsInvalid || restaurantsCached === empty) {
                        restaurantsCached = MultiCaseLambda(13, restaurants, dineInTime, cafeteria)
                        composer.updateRememberedValue(restaurantsCached)
                    }
                    val restaurantsCallback = restaurantsCached as Function0<*>
                    val navigateInvalid = composer.changedInstance(navigator) or composer.changedInstance(cafeteria) or composer.changedInstance(dineInTime)
                    var navigateCached = composer.rememberedValue()
                    if (navigateInvalid || navigateCached === empty) {
                        navigateCached = MultiCaseLambda(14, navigator, cafeteria, dineInTime)
                        composer.updateRememberedValue(navigateCached)
                    }
                    val navigateCallback = navigateCached as Function0<*>
                    CafeteriaCards.cafeteriaCard(null, updated, flag, detailCallback, restaurantsCallback, navigateCallback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val context = first as Context
                val presenter = second as BindPresenter
                val state = third as BindState
                val navigator = action as Navigator
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val composerRef = composerArg as Composer
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    val shape = (composer.consume(AppThemeLocals.localShapes) as AppShapes).containerShape
                    val clipped = app.ui6.H3_2.a(Modifier, shape)
                    val measurePolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(clipped)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // O chooses between l(factory) and m0(). Both paths then run the same property
                    // calls below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash step runs when O is set or M() differs from P. Otherwise it is
                    // skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // When flag is true, both sections below are hidden.
                    val hidden = flag
                    g6.e4_2.d(
                        !hidden, null, null, null, null,
                        I0.f_2.e(-321781225, ComposableScreenLambda(navigator, 6), composer), composer, 1572870, 30,
                    )
                    val text = app.cart.detail.Y_2.b(composer, 2131951842)
                    val invalid = composer.changedInstance(context) or composer.changedInstance(presenter)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = EmailValueUpdater(context, presenter, 4)
                        composer.updateRememberedValue(cached)
                    }
                    ListRows.iconTextRow(
                        2131231448, text, null, null, false, cached as Function0<*>,
                        BindComposables.trailingContent, composer, 1572864, 28,
                    )
                    val faceFlag = ChangePasswordMutationAdapter.currentValue(state.clientFaceFlag) as ClientFaceFlag?
                    val enabled: Boolean? = if (faceFlag != null) faceFlag.enabled else null
                    val showFace = enabled ?: false
                    // Shown only when the first section is shown and enabled is true.
                    g6.e4_2.d(
                        !hidden && showFace, null, null, null, null,
                        I0.f_2.e(-771804082, ComposableScreenLambda(navigator, 7), composer), composer, 1572870,
                        30,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemList = first as ItemList
                val listState = second as j0.w_2
                val onSelect = action as Function1<*, *>
                val onRetry = third as Function0<*>
                val contentPadding = scopeArg as androidx.compose.foundation.layout.PaddingValues
                val composerRef = composerArg as Composer
                // Only bits 0x6, for contentPadding, are filled in here, with 4 or 2 from
                // g(contentPadding).
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerRef as Composer).changed(contentPadding)) 4 else 2)
                }
                // Skipped only when the masked value is 18 (2 + 16): padding marked 2, bit 0x10
                // set and bit 0x1 clear.
                val shouldRender = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    // An empty list shows the empty state, padded by contentPadding, in place of
                    // the list. flag and onRetry reach only its action content.
                    val isEmpty = itemList.isEmpty()
                    val modifier = Modifier
                    if (isEmpty) {
                        composer.startReplaceGroup(-750661332)
                        EmptyStates.emptyState(
                            2131953129, androidx.compose.foundation.layout.a_2.m(modifier, contentPadding), false,
                            I0.f_2.e(1358769003, EmptyActionContent(flag, onRetry, 5), composer), composer, 3072, 4,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-750065977)
                        val listModifier = androidx.compose.foundation.layout.a_2.m(modifier, contentPadding)
                            .e(androidx.compose.foundation.layout.d_2.c)
                        val horizontal = 16f
                        // Uses 16 on both horizontal sides and 34 and 32 on the other two, passed
                        // through b0 together with the result of P(composer).
                        val padding = app.ui4.A0_2.b0(h0.j0_2(horizontal, 34f, horizontal, 32f), app.ui4.A0_2.P(composer))
                        // The row content is rebuilt when i reports itemList, g reports onSelect,
                        // or M returns the A0.m_2.a marker.
                        val invalid = composer.changedInstance(itemList) or composer.changed(onSelect)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === Composer.Empty) {
                            cached = ItemsContent(2, onSelect, itemList)
                            composer.updateRememberedValue(cached)
                        }
                        app.ui6.J2_2.a(0, 504, composer, null, listModifier, cached as Function1<*, *>, null, null, null, padding, listState, false)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
