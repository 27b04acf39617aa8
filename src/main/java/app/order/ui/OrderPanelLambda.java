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

import app.state.ComposeNodeUpdater;


import U0.M_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 订单面板相关 Composable 的 lambda，kind 区分分支
 */
public final class OrderPanelLambda implements Function2 {
    /**
     * 0 comes from the payment-option constructor, 1 from the title-section one and 2 from the
     * recharge one. first through fifth and callback change type with kind, so the casts in invoke
     * depend on which constructor was used.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final boolean flag2;
    public final Object callback;

    public OrderPanelLambda(boolean isNfc, MutableState idCardNumber, boolean isSelected, MutableState selectedTab, Function0 onPaymentSuccess, MutableState tabs, MutableState pagerState, Function0 navigateToNativeIdCardPage) {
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
     * paymentMethod is not stored. The other arguments fill the fields in declaration order.
     */
    public OrderPanelLambda(Modifier modifier, NavHostController textStyle, OrderViewModel restaurantApiService, UiOrderPayStatus num, MealCard str, boolean enabled, boolean tileScale, Function1 paymentMethodRow, int paymentMethod) {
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
     * amount is not stored. flag and flag2 take the two booleans and reach RechargeCard in that
     * order.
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
                Composer paramComposer = (Composer)p1;
                Modifier modifier = (Modifier)this.first;
                NavHostController navigator = (NavHostController)this.second;
                OrderViewModel viewModel = (OrderViewModel)this.third;
                UiOrderPayStatus payStatus = (UiOrderPayStatus)this.fourth;
                MealCard mealCard = (MealCard)this.fifth;
                Function1 onPaymentMethodChange = (Function1)this.callback;
                OrderComponents.PaymentOptionCard(modifier, navigator, viewModel, payStatus, mealCard, this.flag, this.flag2, onPaymentMethodChange, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
            case 1: {
                // Only this branch reads changed. shouldCompose is false only when its low two
                // bits are exactly 2: changed 6 gives 6 & 3 = 2, so false; changed 7 gives 3, so
                // true.
                int changed = ((Integer)p2).intValue();
                Composer paramComposer = (Composer)p1;
                State idCardNumber = (MutableState)this.first;
                MutableState selectedTab = (MutableState)this.second;
                Function0 onPaymentSuccess = (Function0)this.third;
                MutableState tabs = (MutableState)this.fourth;
                MutableState pagerState = (MutableState)this.fifth;
                Function0 navigateToNativeIdCardPage = (Function0)this.callback;
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)paramComposer;
                // When P returns false, S is called and nothing is built for this section.
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    String title = ClientProvider.getString3(composerImpl, 2131951680);
                    // A null wrapper passes a null restaurant name on to TitledSection instead of
                    // failing.
                    AftersaleFormWrapper aftersaleFormWrapper = (AftersaleFormWrapper)idCardNumber.getValue();
                    String string = (aftersaleFormWrapper != null ? aftersaleFormWrapper.restaurantName : null);
                    // flag goes to withOptionalGlow and flag2 to the title-bar content.
                    // selectedTab, tabs and pagerState are shared by both slot lambdas.
                    PermissionComposables.TitledSection(title,
                            androidx.compose.foundation.a_2.b(ComposeComponents.withOptionalGlow(Modifier.Companion, this.flag), ((ThemeColors) composerImpl.consume(AppTheme.themeColors)).getBackgroundColor(), M_2.a), string, I0.f_2.e(85110214, new TwoLineTitleBarContent(this.flag2, selectedTab, onPaymentSuccess, tabs, pagerState), composerImpl), I0.f_2.e(1091791461, new TitleBarLambda(selectedTab, navigateToNativeIdCardPage, tabs, pagerState), composerImpl), composerImpl, 27648, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                ((Integer)p2).intValue();
                Composer paramComposer = (Composer)p1;
                String availableBalance = (String)this.first;
                String balanceCNY = (String)this.second;
                String activeTitle = (String)this.third;
                String title = (String)this.fourth;
                ThemeColor2 onRechargeClick = (ThemeColor2)this.fifth;
                BalanceTip balanceTip = (BalanceTip)this.callback;
                RechargeComponents.RechargeCard(availableBalance, balanceCNY, activeTitle, title, this.flag, this.flag2, onRechargeClick, balanceTip, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
