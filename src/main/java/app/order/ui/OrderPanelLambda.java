/*
 * Holds the arguments of one of three panels and draws it when invoked with p1 and an Integer p2.
 * The first constructor sets kind 1, which calls PermissionComposables.TitledSection; the second
 * sets kind 0, which calls OrderComponents.PaymentOptionCard; the third sets kind 2, which calls
 * RechargeComponents.RechargeCard. All kinds reuse the five Object slots, the two booleans and
 * callback with different types, so each branch casts them back to what its constructor stored.
 * Only kind 1 reads the value of p2.
 */
package app.order.ui;

import app.aftersales.TwoLineTitleBarContent;
import app.cart.detail.ClientProvider;
import app.checkout.lambda.OrderViewModel;
import app.checkout.ui2.BalanceTip;
import app.checkout.ui2.ThemeColor2;
import app.meal.UiOrderPayStatus;
import app.nav.TitleBarLambda;
import app.order.model.AftersaleFormWrapper;
import app.order.model.MealCard;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui4.ComposeComponents;
import app.ui4.PermissionComposables;
import app.ui5.RechargeComponents;

import A0.B_2;
import A0.j0_2;
import A0.q1_2;

import Gf.E_2;

import U0.M_2;

/**
 * 订单面板相关 Composable 的 lambda，kind 区分分支
 */
public final class OrderPanelLambda implements Uf.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final boolean flag2;
    public final Object callback;

    /**
     * Fields are filled in parameter order: first to fifth, then callback. isNfc becomes flag and
     * isSelected becomes flag2.
     */
    public OrderPanelLambda(boolean isNfc, j0_2 idCardNumber, boolean isSelected, j0_2 selectedTab, Uf.a_2 onPaymentSuccess, j0_2 tabs, j0_2 pagerState, Uf.a_2 navigateToNativeIdCardPage) {
        kind = 1;
        this.flag = isNfc;
        this.first = idCardNumber;
        this.flag2 = isSelected;
        this.second = selectedTab;
        this.third = onPaymentSuccess;
        this.fourth = tabs;
        this.fifth = pagerState;
        this.callback = navigateToNativeIdCardPage;
    }

    /**
     * Fills first to fifth and callback in parameter order, with enabled as flag and tileScale as
     * flag2. The branch reads second back under the name navigator.
     */
    public OrderPanelLambda(N0.r_2 modifier, J2.B_2 textStyle, OrderViewModel restaurantApiService, UiOrderPayStatus num, MealCard str, boolean enabled, boolean tileScale, Uf.k_2 paymentMethodRow, int paymentMethod) {
        kind = 0;
        this.first = modifier;
        this.second = textStyle;
        this.third = restaurantApiService;
        this.fourth = num;
        this.fifth = str;
        this.flag = enabled;
        this.flag2 = tileScale;
        this.callback = paymentMethodRow;
    }

    /**
     * The four Strings fill first to fourth, onRechargeClick goes to fifth and
     * balanceBottomPadding to callback, which the default branch reads as a BalanceTip.
     */
    public OrderPanelLambda(String availableBalance, String balanceCNY, String activeTitle, String title, boolean checked, boolean onToggle, ThemeColor2 onRechargeClick, BalanceTip balanceBottomPadding, int amount) {

        kind = 2;
        this.first = availableBalance;
        this.second = balanceCNY;
        this.third = activeTitle;
        this.fourth = title;
        this.flag = checked;
        this.flag2 = onToggle;
        this.fifth = onRechargeClick;
        this.callback = balanceBottomPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                N0.r_2 modifier = (N0.r_2)this.first;
                J2.B_2 navigator = (J2.B_2)this.second;
                OrderViewModel viewModel = (OrderViewModel)this.third;
                UiOrderPayStatus payStatus = (UiOrderPayStatus)this.fourth;
                MealCard mealCard = (MealCard)this.fifth;
                Uf.k_2 onPaymentMethodChange = (Uf.k_2)this.callback;
                OrderComponents.PaymentOptionCard(modifier, navigator, viewModel, payStatus, mealCard, this.flag, this.flag2, onPaymentMethodChange, paramComposer, B_2.w(1));
                break;
            }
            case 1: {
                // Only this branch keeps p2's value and tests its bits.
                int changed = ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                q1_2 idCardNumber = (j0_2)this.first;
                j0_2 selectedTab = (j0_2)this.second;
                Uf.a_2 onPaymentSuccess = (Uf.a_2)this.third;
                j0_2 tabs = (j0_2)this.fourth;
                j0_2 pagerState = (j0_2)this.fifth;
                Uf.a_2 navigateToNativeIdCardPage = (Uf.a_2)this.callback;
                // Only the low two bits are compared: for example, changed 2 gives false, while 0,
                // 1 and 3 give true.
                boolean shouldCompose = (changed & 3) != 2;
                A0.t_2 composerImpl = (A0.t_2)paramComposer;
                if (composerImpl.P(changed & 1, shouldCompose)) {
                    // The title is loaded by resource id through ClientProvider.getString3 each
                    // time this path runs.
                    String title = ClientProvider.getString3(composerImpl, 2131951680);
                    AftersaleFormWrapper aftersaleFormWrapper = (AftersaleFormWrapper)idCardNumber.getValue();
                    // When the wrapper read from first is null, TitledSection gets null as its
                    // third argument instead of a restaurant name.
                    String string = (aftersaleFormWrapper != null ? aftersaleFormWrapper.restaurantName : null);
                    // The section's modifier combines withOptionalGlow, driven by flag, with the
                    // theme's backgroundColor. The two I0.f_2.e wrappers take a
                    // TwoLineTitleBarContent, which also gets flag2 and onPaymentSuccess, and a
                    // TitleBarLambda, which gets navigateToNativeIdCardPage. Both share
                    // selectedTab, tabs and pagerState.
                    PermissionComposables.TitledSection(title,
                            androidx.compose.foundation.a_2.b(ComposeComponents.withOptionalGlow(N0.o_2.a, this.flag), ((ThemeColors) composerImpl.k(AppTheme.themeColors)).backgroundColor, M_2.a), string, I0.f_2.e(85110214, new TwoLineTitleBarContent(this.flag2, selectedTab, onPaymentSuccess, tabs, pagerState), composerImpl), I0.f_2.e(1091791461, new TitleBarLambda(selectedTab, navigateToNativeIdCardPage, tabs, pagerState), composerImpl), composerImpl, 27648, 0);
                } else {
                    // Taken when composerImpl.P returns false, and then only composerImpl.S is
                    // called.
                    composerImpl.S();
                }
                break;
            }
            // Only the third constructor leads here, with kind 2.
            default: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                String availableBalance = (String)this.first;
                String balanceCNY = (String)this.second;
                String activeTitle = (String)this.third;
                String title = (String)this.fourth;
                ThemeColor2 onRechargeClick = (ThemeColor2)this.fifth;
                BalanceTip balanceTip = (BalanceTip)this.callback;
                RechargeComponents.RechargeCard(availableBalance, balanceCNY, activeTitle, title, this.flag, this.flag2, onRechargeClick, balanceTip, paramComposer, B_2.w(1));
                break;
            }
        }

        return E_2.a;
    }
}
