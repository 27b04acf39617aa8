/*
 * Composes one entry of the order page's lazy list in one of three layouts, chosen by the kind
 * value each constructor fixes: a cafeteria card with three remembered callbacks, a clipped block
 * with an icon row between two g6.e4_2.d calls, or an item list that falls back to an empty state
 * when the list is empty. Every constructor writes its arguments into the same six untyped fields,
 * and e casts them back by kind. So the casts in each branch must stay in step with the
 * assignments of the matching constructor. Each branch either runs its body or calls composer.S(),
 * and always returns Gf.E_2.a.
 */
package app.calendar

import androidx.compose.ui.draw.clip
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
import nav.Navigator
import nodes.NodeUpdates
import placeholders.EmptyActionContent
import rows.ListRows
import app.order.ComposableScreenLambda
import theme.AppShapes
import theme.AppThemeLocals
import widgets.EmailValueUpdater

/** Lazy list content of the order page; [kind] picks which of the three layouts is composed. */
class OrderPageContent : Uf.o_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; e treats any value other than 0 and 1 the way it
     * treats 2.
     */
    val kind: Int
    /**
     * The meaning of first, second, third, action and flag changes per kind; for example, action
     * is a Navigator for kinds 0 and 1 but a Uf.k_2 for kind 2.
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
        // For kind 0, flag holds isCalendar and is passed straight to the cafeteria card.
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
        // For kind 1, flag holds productSku and e reads it as hidden; while it is true, both
        // g6.e4_2.d calls get false as their first argument.
        kind = 1
        flag = productSku
        first = registerKt
        second = meInterface
        third = then
        action = goExpensePage
    }

    constructor(getTab: ItemList, detailPlaceholder: j0.w_2, doOpenManageFav: Uf.k_2, visible: Boolean, error: Uf.a_2) {
        // For kind 2, second is the list state handed to the list, third goes to
        // EmptyActionContent, and flag holds visible.
        kind = 2
        first = getTab
        second = detailPlaceholder
        action = doOpenManageFav
        flag = visible
        third = error
    }

    /**
     * For kind 2 the first argument is the content padding, an h0.i0_2, rather than an item scope,
     * so callers must pass that type there.
     */
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val cafeteria = first as Cafeteria
                val restaurants = second as List<*>
                val navigator = action as Navigator
                val dineInTime = third as DineInTime
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val composerRef = composerArg as A0.n_2
                val changed = changedArg as Int
                // shouldRender is false only when bit 4 of changed is set and bit 0 is clear. For
                // example, changed = 16 gives 16 and 0x11 = 16, so shouldRender is false, while
                // changed = 17 keeps it true.
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = composerRef as A0.t_2
                if (composer.P(forceFlag, shouldRender)) {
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
                    // The callback is rebuilt only when this check is true or the stored value is
                    // the A0.m_2.a marker itself; otherwise the object stored through j0 on an
                    // earlier pass is reused. So each check lists exactly the values its callback
                    // captures, and a captured value left out of the check would not cause a
                    // rebuild on its own.
                    val detailInvalid = composer.i(navigator) or composer.i(cafeteria)
                    var detailCached = composer.M()
                    val empty = A0.m_2.a
                    if (detailInvalid || detailCached === empty) {
                        detailCached = NavigatorCallback(navigator, cafeteria, 0)
                        composer.j0(detailCached)
                    }
                    val detailCallback = detailCached as Uf.a_2
                    // This check covers restaurants, dineInTime and cafeteria, the three values
                    // MultiCaseLambda captures here. Like the other callbacks, it keeps the
                    // cafeteria as passed in, not updated.
                    val restaurantsInvalid = composer.i(restaurants) or composer.i(dineInTime) or composer.i(cafeteria)
                    var restaurantsCached = composer.M()
                    if (restaurantsInvalid || restaurantsCached === empty) {
                        restaurantsCached = MultiCaseLambda(13, restaurants, dineInTime, cafeteria)
                        composer.j0(restaurantsCached)
                    }
                    val restaurantsCallback = restaurantsCached as Uf.a_2
                    val navigateInvalid = composer.i(navigator) or composer.i(cafeteria) or composer.i(dineInTime)
                    var navigateCached = composer.M()
                    if (navigateInvalid || navigateCached === empty) {
                        navigateCached = MultiCaseLambda(14, navigator, cafeteria, dineInTime)
                        composer.j0(navigateCached)
                    }
                    val navigateCallback = navigateCached as Uf.a_2
                    // The card receives updated, which carries this section's restaurants, while
                    // the three callbacks hold the original cafeteria.
                    CafeteriaCards.cafeteriaCard(null, updated, flag, detailCallback, restaurantsCallback, navigateCallback, composer, 0)
                } else {
                    composer.S()
                }
                return Gf.E_2.a
            }
            1 -> {
                val context = first as Context
                val presenter = second as BindPresenter
                val state = third as BindState
                val navigator = action as Navigator
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val composerRef = composerArg as A0.n_2
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = composerRef as A0.t_2
                if (composer.P(forceFlag, shouldRender)) {
                    // The cast to AppShapes throws if the theme local holds any other type.
                    val shape = (composer.k(AppThemeLocals.localShapes) as AppShapes).containerShape
                    val clipped = N0.o_2.a.clip(shape)
                    val measurePolicy = h0.u_2.a(h0.j_2.c, N0.d_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = N0.a_2.c(composer, clipped)
                    val factory = l1.j_2.b
                    // composer.c0() is matched by composer.p(true) at the end of this branch, so
                    // the icon row and both g6.e4_2.d calls compose between the two. Any new exit
                    // placed between them would leave that pair unbalanced.
                    composer.c0()
                    // composer.O picks between composer.l(factory) and composer.m0(); the same
                    // flag also forces the hash update below, as does a stored value that differs
                    // from compositeKeyHash.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, l1.j_2.g, measurePolicy)
                    A0.B_2.u(composer, l1.j_2.f, localMap)
                    val setHash = l1.j_2.j
                    if (composer.O || composer.M() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    A0.B_2.u(composer, l1.j_2.d, materialized)
                    // With hidden true, both g6.e4_2.d calls get false whatever the face flag
                    // says.
                    val hidden = flag
                    g6.e4_2.d(
                        !hidden, null, null, null, null,
                        I0.f_2.e(-321781225, ComposableScreenLambda(navigator, 6), composer), composer, 1572870, 30,
                    )
                    val text = app.cart.detail.Y_2.b(composer, 2131951842)
                    // EmailValueUpdater captures context and presenter, so those two values are
                    // the ones checked before reuse.
                    val invalid = composer.i(context) or composer.i(presenter)
                    var cached = composer.M()
                    if (invalid || cached === A0.m_2.a) {
                        cached = EmailValueUpdater(context, presenter, 4)
                        composer.j0(cached)
                    }
                    ListRows.iconTextRow(
                        2131231448, text, null, null, false, cached as Uf.a_2,
                        BindComposables.trailingContent, composer, 1572864, 28,
                    )
                    // A null ClientFaceFlag, or one whose enabled is null, gives showFace false.
                    // So the second call gets true only when flag is false and enabled is true.
                    val faceFlag = ChangePasswordMutationAdapter.currentValue(state.clientFaceFlag) as ClientFaceFlag?
                    val enabled: Boolean? = if (faceFlag != null) faceFlag.enabled else null
                    val showFace = enabled ?: false
                    g6.e4_2.d(
                        !hidden && showFace, null, null, null, null,
                        I0.f_2.e(-771804082, ComposableScreenLambda(navigator, 7), composer), composer, 1572870,
                        30,
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Gf.E_2.a
            }
            else -> {
                val itemList = first as ItemList
                val listState = second as j0.w_2
                val onSelect = action as Uf.k_2
                val onRetry = third as Uf.a_2
                // This padding is applied to both the empty state and the list.
                val contentPadding = scopeArg as h0.i0_2
                val composerRef = composerArg as A0.n_2
                var changed = changedArg as Int
                // When bits 1–2 of changed are clear, they are filled from
                // composer.g(contentPadding): 4 if it returns true, 2 if it returns false.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerRef as A0.t_2).g(contentPadding)) 4 else 2)
                }
                // For example, changed = 16 with g false becomes 18, and 18 and 0x13 = 18, so
                // shouldRender is false. With g true it becomes 20, masked to 16, so shouldRender
                // is true.
                val shouldRender = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composer = composerRef as A0.t_2
                if (composer.P(forceFlag, shouldRender)) {
                    val isEmpty = itemList.isEmpty()
                    val modifier = N0.o_2.a
                    // Each arm opens its own composer.Y group with a different key and closes it
                    // with composer.p(false), so the two arms stay balanced whichever one runs.
                    if (isEmpty) {
                        composer.Y(-750661332)
                        EmptyStates.emptyState(
                            2131953129, androidx.compose.foundation.layout.a_2.m(modifier, contentPadding), false,
                            I0.f_2.e(1358769003, EmptyActionContent(flag, onRetry, 5), composer), composer, 3072, 4,
                        )
                        composer.p(false)
                    } else {
                        composer.Y(-750065977)
                        val listModifier = androidx.compose.foundation.layout.a_2.m(modifier, contentPadding)
                            .e(androidx.compose.foundation.layout.d_2.c)
                        val horizontal = 16f
                        // The four values 16, 34, 16 and 32 go to h0.j0_2, and app.ui4.A0_2.b0
                        // then combines the result with a value read from the composer.
                        val padding = app.ui4.A0_2.b0(h0.j0_2(horizontal, 34f, horizontal, 32f), app.ui4.A0_2.P(composer))
                        // ItemsContent captures onSelect and itemList, the two values checked
                        // here. itemList goes through composer.i and onSelect through composer.g.
                        val invalid = composer.i(itemList) or composer.g(onSelect)
                        var cached = composer.M()
                        if (invalid || cached === A0.m_2.a) {
                            cached = ItemsContent(2, onSelect, itemList)
                            composer.j0(cached)
                        }
                        // listState, the second constructor argument, is passed near the end of
                        // the call, after the padding.
                        app.ui6.J2_2.a(0, 504, composer, null, listModifier, cached as Uf.k_2, null, null, null, padding, listState, false)
                        composer.p(false)
                    }
                } else {
                    composer.S()
                }
                return Gf.E_2.a
            }
        }
    }
}
