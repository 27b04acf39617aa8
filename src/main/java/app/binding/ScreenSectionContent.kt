/*
 * A four-argument function object whose constructor fixes mode and so decides which of two render
 * paths invoke takes. Mode 0 comes from the CartViewModel constructor. It builds a
 * HeaderSectionContent from the stored selection state, drawable, index, data state and label
 * state, then hands it to g6.e4_2.b with the negated isCheckoutEnabled() value. Mode 1 lays out
 * one pager page: it sizes the card from its layout, keeps a PageTransform in the composer between
 * calls, and wraps a PageCardContent in a card styled with the theme's cardBackground. The fields
 * are typed Any and are cast back in invoke to what the matching constructor stored.
 */
package app.binding

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeutil.CompositeKeys
import model.CardItem
import modifiers.cardLayout
import pager.PageCardContent
import pager.PageTransform
import proto.CardInfoLayout
import theme.AppColors
import theme.LocalAppColors
import viewmodel.CartViewModel

class ScreenSectionContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0 only by the CartViewModel constructor and to 1 only by the other one. invoke treats
     * any non-zero value as the second path.
     */
    val mode: Int
    val source: Any
    val state: Any
    /**
     * In mode 1, icon holds the A0.W0_2 that invoke passes on as indexState, and data holds the
     * J2.B_2 used as navController.
     */
    val icon: Any
    val index: Int
    val data: Any
    val labelState: MutableState<*>

    constructor(
        source: CartViewModel,
        state: State<*>,
        icon: Drawable,
        index: Int,
        data: State<*>,
        labelState: MutableState<*>,
    ) {
        mode = 0
        this.source = source
        this.state = state
        this.icon = icon
        this.index = index
        this.data = data
        this.labelState = labelState
    }

    constructor(
        source: th.b_2,
        state: l0.d_2,
        index: Int,
        data: J2.B_2,
        icon: A0.W0_2,
        labelState: MutableState<*>,
    ) {
        mode = 1
        this.source = source
        this.state = state
        this.index = index
        this.data = data
        this.icon = icon
        this.labelState = labelState
    }

    /**
     * p1 is read by neither branch, and p2 is read only in mode 1, as the page number. p3 must be
     * a Composer and p4 an Int, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val viewModel = source as CartViewModel
                val selectionState = state as State<*>
                val drawable = icon as Drawable
                val dataState = data as State<*>
                val composer = p3 as Composer
                val changed = p4 as Int
                // With changed 0x80 the masked value is 128, so this is false. With 0x81 or 0x00
                // it is true.
                val parametersChanged = (changed and 0x81) != 128
                val flags = changed and 1
                val composerImpl = composer as A0.t_2
                if (composerImpl.P(flags, parametersChanged)) {
                    g6.e4_2.b(
                        !viewModel.isCheckoutEnabled(),
                        null,
                        androidx.compose.animation.c_2.e(null, 3),
                        androidx.compose.animation.c_2.f(null, 3),
                        null,
                        I0.f_2.e(
                            846691326,
                            HeaderSectionContent(selectionState, drawable, index, dataState, labelState),
                            composerImpl,
                        ),
                        composerImpl,
                        200064,
                        18,
                    )
                } else {
                    // Taken whenever P returns false, and then no header content is built on this
                    // call.
                    composerImpl.S()
                }
                return Unit
            }
            else -> {
                val cards = source as th.b_2
                val pagerState = state as l0.G_2
                val navController = data as J2.B_2
                val indexState = icon as A0.W0_2
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val measurePolicy: j1.V_2 = h0.p_2.d(N0.d_2.e, false)
                val composerImpl = composer as A0.t_2
                val compoundKey = composerImpl.P
                val locals: A0.u0_2 = composerImpl.m()
                val modifier: N0.r_2 = N0.a_2.c(composer, fill)
                val nodeFactory: l1.i = l1.j_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                A0.B_2.u(composer, l1.j_2.g, measurePolicy)
                A0.B_2.u(composer, l1.j_2.f, locals)
                val setKeyHash: l1.h_2 = l1.j_2.j
                // CompositeKeys.update runs only when O is set or M() returns something other than
                // compoundKey.
                if (composerImpl.O || composerImpl.M() != compoundKey) {
                    CompositeKeys.update(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                A0.B_2.u(composer, l1.j_2.d, modifier)
                // Card width and height depend on the layout of the card on this page
                val cardSize: Pair<N1.f_2, N1.f_2>
                // A page equal to cards.size has no card, so it takes the 280 by 180 size without
                // indexing the list. For example, with three cards, page 3 gets 280 by 180, and
                // page 1 with a non-horizontal layout gets 160 by 248.
                if (page != cards.size &&
                    (cards[page] as CardItem).layout != CardInfoLayout.CARD_INFO_LAYOUT_HORIZONTAL
                ) {
                    cardSize = Pair(N1.f_2(160f), N1.f_2(248f))
                } else {
                    cardSize = Pair(N1.f_2(280f), N1.f_2(180f))
                }
                val cardWidth = cardSize.first.a
                val cardHeight = cardSize.second.a
                val cardCount = cards.size
                var cardModifier: N0.r_2 = N0.o_2.a
                // Only pages that hold a card get cardLayout. The page one past the last card
                // keeps the bare modifier.
                if (page < cardCount) {
                    cardModifier = cardLayout(
                        cardModifier,
                        (cards[page] as CardItem).layout == CardInfoLayout.CARD_INFO_LAYOUT_HORIZONTAL,
                    )
                }
                val pagerChanged = composerImpl.g(pagerState)
                // Masks the page bits of changed. With 0x20 the second test makes this true
                // outright. With 0x40, (0x40 xor 0x30) is 112, which is above 32, so e(page)
                // decides. pagerChanged is then or-ed in.
                val pageChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.e(page) ||
                    (changed and 0x30) == 32) or pagerChanged
                // Kotlin's infix or evaluates both sides, so e(index) and d(cardWidth) run even
                // when pageChanged is already true.
                val invalid = pageChanged or composerImpl.e(index) or composerImpl.d(cardWidth)
                var transform = composerImpl.M()
                // A new PageTransform is built and stored with j0 when any input changed or when
                // the slot holds the A0.m_2.a marker. Otherwise the stored instance is reused.
                if (invalid || transform === A0.m_2.a) {
                    transform = PageTransform(pagerState, page, index, cardWidth)
                    composerImpl.j0(transform)
                }
                @Suppress("UNCHECKED_CAST")
                val layerModifier: N0.r_2 =
                    androidx.compose.ui.graphics.a_2.a(cardModifier, transform as Function1<Any?, Unit>)
                val colorsLocal: A0.r1_2 = LocalAppColors
                // The card colour comes from cardBackground in the AppColors provided through
                // LocalAppColors.
                app.cart.detail.O3_2.a(
                    layerModifier,
                    ((composer as A0.t_2).k(colorsLocal) as AppColors).cardBackground,
                    0L,
                    0,
                    I0.f_2.e(
                        763069892,
                        PageCardContent(
                            page,
                            cards,
                            cardWidth,
                            cardHeight,
                            navController,
                            pagerState,
                            indexState,
                            labelState,
                        ),
                        composer,
                    ),
                    composer,
                    28,
                )
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
