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

/**
 * Content lambda whose generic slots hold the arguments of one of two screens. The constructor
 * used fixes variant, and invoke casts each slot back to that screen's type.
 */
public final class JoinScreenLambda implements Uf.n_2 {
    // 0: invitation content, otherwise checkout content.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Uf.a_2 onFirst;
    public final Uf.a_2 onSecond;
    public final Uf.a_2 onThird;
    public final Gf.e_2 onFourth;
    public final Gf.e_2 onFifth;
    public final int flags;

    public JoinScreenLambda(InvitationBase invitationBase, String str, boolean z, AccountInfo accountInfo, int i, Uf.a_2 function0, Uf.a_2 function02, Uf.a_2 function03, Uf.k_2 function1, Uf.k_2 function12, Uf.k_2 function13, Uf.k_2 function14, int i2) {
        this.variant = 0;
        this.first = invitationBase;
        this.second = str;
        this.flag = z;
        this.third = accountInfo;
        this.flags = i;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        // The four Uf.k_2 callbacks fill fourth, fifth, onFourth and onFifth. onFourth and onFifth
        // are stored as Gf.e_2 and cast back on use.
        this.fourth = function1;
        this.fifth = function12;
        this.onFourth = function13;
        this.onFifth = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Variant 0 passes flags as an ordinary argument and w(1) as the last one. Variant
                // 1 feeds flags, with bit 0 set, into w.
                InvitationContent.QrCheckContent((InvitationBase) this.first, (String) this.second, this.flag, (AccountInfo) this.third, this.flags, this.onFirst, this.onSecond, this.onThird, (Uf.k_2) this.fourth, (Uf.k_2) this.fifth, (Uf.k_2) this.onFourth, (Uf.k_2) this.onFifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Gf.E_2.a;
            default:
                Composer composer2 = (Composer) obj;
                CheckoutScreensKt.CheckoutContent((FillOrderData) this.first, (UiState) this.second, (J2.B_2) this.third, (OrderConfirmViewModel) this.fourth, (UiState) this.fifth, this.flag, this.onFirst, this.onSecond, this.onThird, (Uf.a_2) this.onFourth, (Uf.a_2) this.onFifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Gf.E_2.a;
        }
    }

    /**
     * The argument order must match the CheckoutContent call in invoke. onFourth and onFifth are
     * cast back to Uf.a_2 there.
     */
    public JoinScreenLambda(FillOrderData fillOrderData, UiState uiState, J2.B_2 navController, OrderConfirmViewModel orderConfirmViewModel, UiState uiState2, boolean z, Uf.a_2 function0, Uf.a_2 function02, Uf.a_2 function03, Uf.a_2 function04, Uf.a_2 function05, int i) {
        this.variant = 1;
        this.first = fillOrderData;
        this.second = uiState;
        this.third = navController;
        this.fourth = orderConfirmViewModel;
        this.fifth = uiState2;
        this.flag = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.onFifth = function05;
        this.flags = i;
    }
}
