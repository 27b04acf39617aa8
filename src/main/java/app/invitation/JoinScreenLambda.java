/*
 * Composable-content lambda that takes a Composer and calls one of two screens with arguments
 * captured at construction. The constructor chosen fixes variant: the first sets 0 and leads to
 * InvitationContent.QrCheckContent, the second sets 1 and leads to
 * CheckoutScreensKt.CheckoutContent. Both share the same untyped fields, so each cast in invoke
 * must match what that variant's constructor stored.
 */
package app.invitation;

import app.auth4.UiState;
import app.checkout3.OrderConfirmViewModel;
import app.order.model.AccountInfo;
import app.order.model.FillOrderData;
import app.order.model.InvitationBase;
import app.ui5.InvitationContent;
import app.ui6.CheckoutScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JoinScreenLambda implements Function2 {
    // 0: invitation content, otherwise checkout content.
    public final int variant;
    /**
     * first to fifth change type with variant: in 0 they hold InvitationBase, String, AccountInfo
     * and two Function1 callbacks; in 1 FillOrderData, UiState, NavHostController,
     * OrderConfirmViewModel and a second UiState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed third to QrCheckContent and sixth to CheckoutContent.
     */
    public final boolean flag;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Typed as kotlin.Function because variant 0 stores Function1 here and variant 1 stores
     * Function0.
     */
    public final kotlin.Function onFourth;
    public final kotlin.Function onFifth;
    public final int flags;

    public JoinScreenLambda(InvitationBase invitationBase, String second, boolean flag, AccountInfo accountInfo, int flags, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i2) {
        // variant is fixed at 0, so invoke takes the QrCheckContent branch.
        this.variant = 0;
        this.first = invitationBase;
        this.second = second;
        this.flag = flag;
        this.third = accountInfo;
        this.flags = flags;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        // The four Function1 callbacks fill fourth, fifth, onFourth and onFifth. onFourth and onFifth
        // are stored as kotlin.Function and cast back on use.
        this.fourth = function1;
        this.fifth = function12;
        this.onFourth = function13;
        this.onFifth = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer; it is forwarded as the composer argument of the screen
                // call.
                Composer composer = (Composer) obj;
                // Variant 0 passes flags as an ordinary argument and updateChangedFlags(1) as the last one. Variant
                // 1 feeds flags, with bit 0 set, into updateChangedFlags.
                InvitationContent.QrCheckContent((InvitationBase) this.first, (String) this.second, this.flag, (AccountInfo) this.third, this.flags, this.onFirst, this.onSecond, this.onThird, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.onFourth, (Function1) this.onFifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // For example flags 4 becomes 5 and flags 5 stays 5, so bit 0 always reaches
                // updateChangedFlags.
                CheckoutScreensKt.CheckoutContent((FillOrderData) this.first, (UiState) this.second, (NavHostController) this.third, (OrderConfirmViewModel) this.fourth, (UiState) this.fifth, this.flag, this.onFirst, this.onSecond, this.onThird, (Function0) this.onFourth, (Function0) this.onFifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order must match the CheckoutContent call in invoke. onFourth and onFifth are
     * cast back to Function0 there.
     */
    public JoinScreenLambda(FillOrderData fillOrderData, UiState uiState, NavHostController navController, OrderConfirmViewModel orderConfirmViewModel, UiState uiState2, boolean flag, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int flags) {
        // variant is fixed at 1, which routes invoke to the default branch.
        this.variant = 1;
        this.first = fillOrderData;
        this.second = uiState;
        this.third = navController;
        this.fourth = orderConfirmViewModel;
        this.fifth = uiState2;
        this.flag = flag;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.onFifth = function05;
        this.flags = flags;
    }
}
