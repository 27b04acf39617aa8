/*
 * Bundles many small callbacks into one two-argument function object: each instance holds two
 * captured values and a selector, and invoke casts the captured values to the types the chosen
 * branch expects. For most branches p1 is cast to A0.n_2 and passed on as the composer, while p2
 * is either an Int of change bits or unused. Branch 4 instead reads a LifecycleOwner and a
 * Lifecycle.Event, and branch 8 reads an Int code and a String message. Most branches forward a
 * navigator and view model, or a state and modifier, to one composable. Branches 1, 2 and 21 build
 * column or box layouts inline through the same open, set, close sequence, and every path returns
 * Unit.
 */
package app.ui4

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.ClickAction
import app.address.AddressScreen
import app.address.AddressViewModel
import app.banner.BannerData
import app.bill.BillInfo
import app.billing.BillingView
import app.card.CardState
import app.compose.ComposeUtils
import app.coupons.CouponsScreen
import app.coupons.CouponsViewModel
import app.data.Loading
import app.detail.DetailUiState
import app.detail.DetailViewModel
import app.events.EventAction
import app.favorites.FavoritesViewModel
import app.home.HomeViewModel
import app.lists.ListContent
import app.messages.MessagesScreen
import app.messages.MessagesViewModel
import app.orders.OrdersViewModel
import app.pages.BannerView
import app.pages.InputView
import app.pages.ProfileScreen
import app.pages.SettingsScreen
import app.payment.PaymentScreen
import app.payment.PaymentViewModel
import app.profile.ProfileViewModel
import app.screens.CardView
import app.screens.DetailScreen
import app.screens.FavoritesScreen
import app.screens.HomeScreen
import app.screens.NoticeView
import app.screens.OrdersScreen
import app.screens.SectionView
import app.section.SectionState
import app.settings.SettingsViewModel
import app.theme.AppTheme
import app.theme.McShape
import app.theme.TextStyles
import app.theme.ThemeColors
import app.theme.Typography
import app.wallet.WalletScreen
import app.wallet.WalletViewModel
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.beans.SimpleOrder
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.Regulation
import androidx.compose.ui.draw.clip
import app.ui6.J2_2
import app.cart.detail.S3_2
import u0.a2_2

// Several lambda bodies merged into one class; __switch selects the body.
class ContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read on every invoke. Values 0 to 28 pick the numbered branches, and any
     * other value, including negatives, falls to the final banner branch.
     */
    @JvmField
    val __switch: Int

    /**
     * The meaning of both captured fields depends on __switch. Each branch casts them with as, so
     * a value of the wrong type for the chosen branch throws ClassCastException when invoke runs,
     * not at construction.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured0: Any?

    constructor(captured1: Any?, captured0: Function0<*>, __switch: Int) {
        // Takes captured1 first and requires captured0 to be a Function0. This matches the
        // branches that cast captured0 to () -> Unit, such as 0, 2, 6, 16 and 26.
        this.__switch = __switch
        this.captured1 = captured1
        this.captured0 = captured0
    }

    constructor(captured1: Any?, captured0: Function0<*>, ignored: Int, __switch: Int) {
        this.__switch = __switch
        this.captured1 = captured1
        this.captured0 = captured0
    }

    /**
     * Accepts any captured0, as branches need when they cast it to a navigator, state, theme
     * object or other type that is not a function.
     */
    constructor(captured0: Any?, captured1: Any?, __switch: Int) {
        this.__switch = __switch
        this.captured0 = captured0
        this.captured1 = captured1
    }

    constructor(captured0: Any?, captured1: Any?, ignored: Int, __switch: Int) {
        this.__switch = __switch
        this.captured0 = captured0
        this.captured1 = captured1
    }

    /**
     * Runs the branch chosen by __switch and returns Unit. p2 is read only by the change-bit
     * branches (0, 1, 2, 12, 16, 21, 27) and by branches 4 and 8.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared with values read back from composer.M() in branches 2 and 21. When the
        // input changed or the read value equals this sentinel, a fresh callback or list content
        // is built and passed to composer.j0; otherwise the earlier object is reused.
        val empty = A0.m_2.a
        // Shape passed with the themed background colour in branches 0, 2 and 21.
        val rectangleShape = U0.M_2.a
        when (__switch) {
            0 -> {
                val onClick = captured0 as () -> Unit
                val visible = captured1 as A0.q1_2<*>
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                // The low bit of changed, and whether its two low bits differ from 2, decide
                // whether the body runs. For example, changed = 2 gives (0, false), changed = 3
                // gives (1, true) and changed = 0 gives (0, true). When the check returns false,
                // composer.S() runs instead.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // visible.value is cast to Boolean, so the captured state must hold a Boolean.
                    // The modifier goes through N0.a_2.d with 1.0f and gets the themed background
                    // before SheetItem receives it along with onClick.
                    SheetComposables.SheetItem(
                        androidx.compose.foundation.a_2.b(
                            N0.a_2.d(
                                Widgets.visibleWhen(androidx.compose.foundation.layout.d_2.a, visible.value as Boolean),
                                1.0f,
                            ),
                            (composer.k(AppTheme.LocalColors) as ThemeColors).background,
                            rectangleShape,
                        ),
                        null, onClick, composer, 0, 2,
                    )
                } else {
                    composer.S()
                }
            }
            1 -> {
                val padding = captured0 as h0.i0_2
                val content = captured1 as I0.e_2
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Applies the captured padding to the fill modifier. The measure policy below
                    // combines h0.j_2.c with horizontal centring and the constant 48.
                    val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.a, padding)
                    val centerHorizontally = N0.d_2.n
                    val measurePolicy = h0.u_2.a(h0.j_2.c, centerHorizontally, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = N0.a_2.c(composer, modifier)
                    val constructor = l1.j_2.b
                    // Node sequence kept in this order: c0, then l(constructor) when composer.O is
                    // true or m0 otherwise, then the measure policy, locals, key hash and
                    // modifier, then the children, and finally p(true). Branches 2 and 21 repeat
                    // it, and each c0 must be matched by exactly one p(true).
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, l1.j_2.g, measurePolicy)
                    A0.B_2.u(composer, l1.j_2.f, localMap)
                    val setHash = l1.j_2.j
                    // The hash is written when composer.O is true, or when composer.M() no longer
                    // equals the hash read before c0.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    A0.B_2.u(composer, l1.j_2.d, materialized)
                    // Children come from the captured content, invoked with h0.w_2.a and 6 between
                    // the modifier set and the closing p(true).
                    content.e(h0.w_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            2 -> {
                // Builds a title, a list of items, a divider and a clickable box whose text leads
                // to onDismiss. The outer modifier receives 270f and 127f, is clipped to the large
                // theme shape and gets the background colour.
                val items = captured1 as th.b_2
                val onDismiss = captured0 as () -> Unit
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = N0.o_2.a
                    val clipped = androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, 270f), 127f, 0.0f, 2,
                        ).clip(
                        (composer.k(AppTheme.LocalShapes) as McShape).large,
                    )
                    val colorsLocal = AppTheme.LocalColors
                    val background = androidx.compose.foundation.a_2.b(
                        clipped, (composer.k(colorsLocal) as ThemeColors).background, rectangleShape,
                    )
                    val columnPolicy = h0.u_2.a(h0.j_2.c, N0.d_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = N0.a_2.c(composer, background)
                    val constructor = l1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = l1.j_2.g
                    A0.B_2.u(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = l1.j_2.f
                    A0.B_2.u(composer, setLocals, columnLocals)
                    val setHash = l1.j_2.j
                    if (composer.O || composer.M() != columnHash) {
                        ComposeUtils.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    A0.B_2.u(composer, setModifier, columnModifier)
                    val title = app.cart.detail.Y_2.b(composer, 2131952141)
                    val titleColor = (composer.k(colorsLocal) as ThemeColors).textPrimary
                    val stylesLocal = AppTheme.LocalTextStyles
                    val titleStyle = (composer.k(stylesLocal) as TextStyles).title
                    val centerHorizontally = N0.d_2.n
                    val element = HorizontalAlignElement(centerHorizontally)
                    val f1 = 16f
                    val f2 = 24f
                    // Title text gets padding 24, 16, 24 and 8 on a horizontally centred element,
                    // with textPrimary and the title style.
                    a2_2.b(
                        title, androidx.compose.foundation.layout.a_2.q(element, f2, f1, f2, 8), titleColor, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528,
                    )
                    // This fill modifier is shared by the list and the button box. The list
                    // modifier adds 20f and then 24 before J2_2.a receives it.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    val listModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.f(fillWidth, 20f, 0.0f, 2), f2, 0.0f, 2,
                    )
                    // ListContent(items, 21) is rebuilt only when itemsChanged is true or the read
                    // value is the sentinel, so an unchanged list keeps the same content object
                    // across recompositions.
                    val itemsChanged = composer.i(items)
                    var listContent = composer.M()
                    if (itemsChanged || listContent == empty) {
                        listContent = ListContent(items, 21)
                        composer.j0(listContent)
                    }
                    J2_2.a(6, 510, composer, null, listModifier, listContent as Function1<*, *>, null, null, null, null, null, false)
                    // The divider sits between the list and the button box, with 16 passed to
                    // a_2.r on a plain modifier.
                    Dividers.Divider(
                        androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, f1, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f,
                        composer, 6, 14,
                    )
                    val buttonModifier = androidx.compose.foundation.layout.d_2.f(fillWidth, 48f, 0.0f, 2)
                    // onDismiss is checked with composer.g, while items above went through
                    // composer.i. In either case a true result or the sentinel forces
                    // ClickAction(20, onDismiss) to be rebuilt.
                    val dismissChanged = composer.g(onDismiss)
                    var onClick = composer.M()
                    if (dismissChanged || onClick == empty) {
                        onClick = ClickAction(20, onDismiss)
                        composer.j0(onClick)
                    }
                    val clickable = androidx.compose.foundation.a_2.f(buttonModifier, false, null, onClick as () -> Unit, 7)
                    val boxPolicy = h0.p_2.d(N0.d_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = N0.a_2.c(composer, clickable)
                    // Second node, opened inside the column for the clickable box. It reuses the
                    // constructor and setters taken for the column, so the same ordered sequence
                    // applies.
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, setMeasurePolicy, boxPolicy)
                    A0.B_2.u(composer, setLocals, boxLocals)
                    if (composer.O || composer.M() != boxHash) {
                        ComposeUtils.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    A0.B_2.u(composer, setModifier, boxModifier)
                    a2_2.b(
                        app.cart.detail.Y_2.b(composer, 2131953330), null, (composer.k(colorsLocal) as ThemeColors).textPrimary, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.k(stylesLocal) as TextStyles).title,
                        composer, 0, 0, 65530,
                    )
                    // The first p(true) closes the box and the second closes the outer column. Two
                    // c0 calls need exactly these two closes.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            3 -> {
                val state = captured0 as SheetContentState
                val modifier = captured1 as N0.r_2
                // Like the other forwarding branches, p1 is passed on as A0.n_2 together with a
                // constant from A0.B_2.w, and p2 is ignored.
                SheetComposables.SheetContent(state, modifier, p1 as A0.n_2, A0.B_2.w(49))
            }
            4 -> {
                // Both values are mutable Boolean holders shared with the code that registered
                // this observer.
                val checkOnResume = captured0 as A0.j0_2<Boolean>
                val showDialog = captured1 as A0.j0_2<Boolean>
                p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                // Only ON_RESUME with checkOnResume true acts: both flags are cleared, showDialog
                // first. Other events, or a false flag, change nothing, and p1 is only cast.
                if (event == Lifecycle.Event.ON_RESUME && checkOnResume.value) {
                    showDialog.value = false
                    checkOnResume.value = false
                }
            }
            5 -> {
                val modifier = captured0 as N0.r_2
                val content = captured1 as I0.e_2
                // Forwards the modifier and content to SheetContainer with a different constant
                // from branches 3 and 13.
                SheetComposables.SheetContainer(modifier, content, p1 as A0.n_2, A0.B_2.w(433))
            }
            6 -> {
                val entries = captured1 as L0.v_2
                val onBack = captured0 as () -> Unit
                ListSheets.ListSheet(entries, onBack, p1 as A0.n_2, A0.B_2.w(55))
            }
            7 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as HomeViewModel
                // The route branches (7, 9, 11, 14, 15, 19, 20, 22, 24, 25, 28) each pass a
                // navigator cast to J2.B_2 plus the matching view model.
                HomeScreen.HomeRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            8 -> {
                val cart = captured0 as CartFragment
                val order = captured1 as SimpleOrder
                val code = p1 as Int
                val msg = p2 as String
                // Logs the code and message, so code 0 with msg "ok" gives "complete 0:ok". It
                // then opens the order detail for order.uniqueId whatever the code is.
                LogUtils.log("complete $code:$msg")
                cart.openOrderDetail(order.uniqueId)
            }
            9 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as WalletViewModel
                WalletScreen.WalletRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            10 -> {
                val state = captured0 as CardState
                val modifier = captured1 as N0.r_2
                CardView.Card(state, modifier, p1 as A0.n_2, A0.B_2.w(1))
            }
            11 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as OrdersViewModel
                OrdersScreen.OrdersRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            12 -> {
                val colors = captured0 as ThemeColors
                val content = captured1 as I0.e_2
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Passes colors.colorScheme and the captured content to S3_2.a, but only when
                    // the change check lets the body run.
                    S3_2.a(colors.colorScheme, null, null, content, composer, 0, 6)
                } else {
                    composer.S()
                }
            }
            13 -> {
                val typography = captured0 as Typography
                val content = captured1 as I0.e_2
                AppTheme.Theme(typography, content, p1 as A0.n_2, A0.B_2.w(49))
            }
            14 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as PaymentViewModel
                PaymentScreen.PaymentRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            15 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as FavoritesViewModel
                FavoritesScreen.FavoritesRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            16 -> {
                val regulation = captured1 as Regulation
                val onClick = captured0 as () -> Unit
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Unlike branch 0, no modifier is given; regulation.name goes in as the second
                    // argument beside onClick.
                    SheetComposables.SheetItem(null, regulation.name, onClick, composer, 0, 1)
                } else {
                    composer.S()
                }
            }
            17 -> {
                val state = captured0 as SectionState
                val items = captured1 as th.b_2
                SectionView.Section(state, items, p1 as A0.n_2, A0.B_2.w(7))
            }
            18 -> {
                val title = captured0 as String
                val text = captured1 as w1.h_2
                NoticeView.Notice(title, text, p1 as A0.n_2, A0.B_2.w(1))
            }
            19 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as AddressViewModel
                AddressScreen.AddressRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            20 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as CouponsViewModel
                CouponsScreen.CouponsRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            21 -> {
                val uiState = captured0 as DetailUiState
                val viewModel = captured1 as DetailViewModel
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    // Fills the width, adds edge padding and passes 110f to d_2.d before the
                    // background is applied. The box measure policy then uses N0.d_2.a.
                    val modifier = androidx.compose.foundation.layout.d_2.d(Widgets.edgePadding(fillWidth), 110f)
                    val colorsLocal = AppTheme.LocalColors
                    val background = androidx.compose.foundation.a_2.b(
                        modifier, (composer.k(colorsLocal) as ThemeColors).background, rectangleShape,
                    )
                    val measurePolicy = h0.p_2.d(N0.d_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = N0.a_2.c(composer, background)
                    val constructor = l1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    A0.B_2.u(composer, l1.j_2.g, measurePolicy)
                    A0.B_2.u(composer, l1.j_2.f, localMap)
                    val setHash = l1.j_2.j
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    A0.B_2.u(composer, l1.j_2.d, materialized)
                    val content = uiState.content
                    // The button appears only when content, summary and extra are all not Loading.
                    if (content !is Loading && uiState.summary !is Loading && uiState.extra !is Loading) {
                        // Y calls are matched by p(false): one pair on this path, two pairs on the
                        // else path with its nested keys.
                        composer.Y(1926223533)
                        val f = 16f
                        val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.r(N0.o_2.a, f, 12f, f, 0.0f, 8).e(fillWidth), 56f,
                            ).clip(
                            (composer.k(AppTheme.LocalShapes) as McShape).large,
                        )
                        val textColor = (composer.k(colorsLocal) as ThemeColors).buttonText
                        val buttonColor = (composer.k(colorsLocal) as ThemeColors).buttonBackground
                        val style = (composer.k(AppTheme.LocalTextStyles) as TextStyles).button
                        val text = app.cart.detail.Y_2.b(composer, 2131953020)
                        val viewModelChanged = composer.i(viewModel)
                        var onClick = composer.M()
                        if (viewModelChanged || onClick == empty) {
                            // EventAction(viewModel, 27) is cached like branch 2's callbacks and
                            // rebuilt only when viewModelChanged is true or the read value is the
                            // sentinel.
                            onClick = EventAction(viewModel, 27)
                            composer.j0(onClick)
                        }
                        Widgets.PrimaryButton(
                            text, onClick as () -> Unit, buttonModifier, buttonColor, style, textColor, null, false, false,
                            null, composer, 0, 960,
                        )
                        composer.p(false)
                    } else {
                        composer.Y(1926069866)
                        // Only a Loading content shows the indicator. If content is ready but
                        // summary or extra is still Loading, the box stays empty.
                        if (uiState.content is Loading) {
                            composer.Y(1926123124)
                            Loaders.LoadingIndicator(null, false, 0L, null, composer, 0, 15)
                        } else {
                            composer.Y(1921240686)
                        }
                        composer.p(false)
                        composer.p(false)
                    }
                    // Closes the box opened by c0, after whichever inner path ran.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            22 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as DetailViewModel
                DetailScreen.DetailRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            23 -> {
                val value = captured0 as String
                val onValueChange = captured1 as Function1<*, *>
                InputView.Input(value, onValueChange, p1 as A0.n_2, A0.B_2.w(1))
            }
            24 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as ProfileViewModel
                ProfileScreen.ProfileRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            25 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as MessagesViewModel
                MessagesScreen.MessagesRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            26 -> {
                val bill = captured1 as BillInfo
                val onClick = captured0 as () -> Unit
                BillingView.BillCard(bill, onClick, p1 as A0.n_2, A0.B_2.w(1))
            }
            27 -> {
                val content = captured0 as I0.e_2
                val composer = (p1 as A0.n_2) as A0.t_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // captured1 is passed to content.e uncast, with 0 as the last argument.
                    content.e(captured1, composer, 0)
                } else {
                    composer.S()
                }
            }
            28 -> {
                val navigator = captured0 as J2.B_2
                val viewModel = captured1 as SettingsViewModel
                SettingsScreen.SettingsRoute(navigator, viewModel, p1 as A0.n_2, A0.B_2.w(1))
            }
            else -> {
                // Fallback for every __switch outside 0 to 28. An unexpected selector calls
                // BannerView.Banner if the captured values fit, and throws on the cast otherwise.
                val banner = captured0 as BannerData
                val modifier = captured1 as N0.r_2
                BannerView.Banner(banner, modifier, p1 as A0.n_2, A0.B_2.w(1))
            }
        }
        // Every branch, including the lifecycle and order callbacks, ends here and yields Unit.
        return Unit
    }
}
