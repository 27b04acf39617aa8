/*
 * A two-argument function used as a Compose content lambda. invoke receives the composer and an
 * Integer, and kind selects one of eight composable calls. Each call gets the four stored objects
 * cast to that call's parameter types, plus the composer and a value built from flags. The three
 * constructors fill the same fields. The general one takes kind last, and the other two fix kind 1
 * or kind 3.
 */
package app.checkout.lambda;

import Gf.E_2;

import app.banner.AppLogger;
import app.bill.BaseBillViewModel;
import app.cart.detail.DepartmentInfoAdapter;
import app.cart.ui.ProductComposeKt;
import app.order.model.Product;
import app.order.model.Sku;
import ui.compose.ComposeLambda;
import ui.compose.RechargeScreens;
import app.ui5.BoundUtils;
import app.ui6.NoticeListUi;
import app.ui7.Dimens;

import balance.ui.BalanceComposables;

import com.lorrara.checkout.android.model.MoneyQuantity;

import java.util.List;

public final class DispatchLambda implements Uf.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For most kinds this is ORed with 1 and passed through A0.B_2.w. Kind 1 passes it as a
     * separate last argument, and kind 3 uses it as the item index.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        A0.n_2 composer = (A0.n_2) obj;
        intValue = ((Integer) obj2).intValue();
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (this.kind) {
            case 0:
                AppLogger.ShowBanner((Z.l0_2) obj3, (Z.w_2) obj4, (J2.B_2) obj5, (CartEvent) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
            case 1:
                // Kind 1 gets A0.B_2.w(1) with flags after it, instead of flags ORed with 1.
                android.support.v4.media.session.g_2.d((String) obj3, (String) obj4, (N0.r_2) obj5, (Uf.a_2) obj6, composer, A0.B_2.w(1), this.flags);
                break;
            case 2:
                RechargeScreens.AmountInputField((String) obj3, (MoneyQuantity) obj4, (S0.r_2) obj5, (ComposeLambda) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
            case 3:
                // Kind 3 passes flags as the row index, and its other int comes from the fixed
                // value 24577.
                NoticeListUi.NoticeListItemRow((th.b_2) obj3, this.flags, (Uf.a_2) obj4, (Uf.k_2) obj5, (N0.r_2) obj6, composer, A0.B_2.w(24577));
                break;
            case 4:
                DepartmentInfoAdapter.DepartmentInfoSection((String) obj3, (String) obj4, (th.b_2) obj5, (N0.r_2) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
            case 5:
                BalanceComposables.PullToRefreshBox((BaseBillViewModel) obj3, (N0.r_2) obj4, (yh.A_2) obj5, (I0.e_2) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
            case 6:
                ProductComposeKt.drawProductFooter((Product) obj3, (N0.r_2) obj4, (Sku) obj5, (Uf.a_2) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
            default:
                BoundUtils.BoundaryRow((String) obj3, (String) obj4, (List) obj5, (Dimens) obj6, composer, A0.B_2.w(this.flags | 1));
                break;
        }
        return E_2.a;
    }

    /**
     * The last two parameters come in the order flags, then kind. For example, new
     * DispatchLambda(a, b, c, d, 0, 6) selects drawProductFooter with flags 0.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Fixes kind 1 and takes flags from the last parameter.
     */
    public DispatchLambda(String str, String str2, N0.r_2 modifier, Uf.a_2 function0, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = modifier;
        this.fourth = function0;
        this.flags = i2;
    }

    /**
     * Fixes kind 3. The index goes into flags, and the other arguments fill the fields in the
     * order NoticeListItemRow receives them.
     */
    public DispatchLambda(th.b_2 list, int index, Uf.a_2 function0, Uf.k_2 function1, N0.r_2 modifier, int i) {
        this.kind = 3;
        this.first = list;
        this.flags = index;
        this.second = function0;
        this.third = function1;
        this.fourth = modifier;
    }
}
