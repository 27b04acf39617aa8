/*
 * Wraps the arguments for one of ten composable calls in a single two-argument function object, so
 * a caller can hand it on and have the chosen screen or component drawn later. A constructor
 * stores a type code, a boolean and up to three objects. invoke switches on the type, casts obj to
 * the composer and the stored objects to what that branch needs, and calls the matching
 * composable. Which slot holds which object depends on the type, so the constructor call and the
 * branch must agree.
 */
package compose;

import A0.j0_2;
import A0.t_2;

import I0.e_2;
import I0.f_2;

import J2.B_2;

import N0.o_2;
import N0.r_2;

import U0.M_2;

import Uf.k_2;
import Uf.n_2;

import app.cafeteria.CafeteriaWaitingScreens;
import app.checkout.ui.ScreenLambda;
import app.ui4.ComposeComponents;
import components.TitleBarKt;
import composables.TextRowKt;
import detail.DetailModel;
import app.event2.FeedbackViewModel;
import app.event2.RatingScreenKt;
import item.ItemModel;
import panel.PanelModel;
import screens.DetailScreenKt;
import screens.InputRowKt;
import screens.ItemListScreens;
import screens.PanelScreenKt;
import sections.SectionListKt;
import app.settings.OrderTarget;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.cart.detail.ClientProvider;
import widgets.ItemCardKt;
import widgets.RestaurantCardKt;

import com.lorrara.android.data.model.CafeteriaCallBizData$CafeteriaWaitingBizData;
import com.lorrara.android.data.model.RestaurantResult;

public final class ComposeContentLambda implements n_2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each pick a named composable, and any other
     * value falls to the default branch, which draws SectionList.
     */
    public final int type;
    /**
     * Its runtime type differs per branch: a Uf.a_2 for types 0 and 1, a modifier for types 2 and
     * 7, and the navigator for types 3 and 4. A mismatch fails with ClassCastException in invoke.
     */
    public final Object second;
    /**
     * Passed as the boolean argument of every branch except type 4, which uses it to turn
     * withOptionalGlow on or off.
     */
    public final boolean flag;
    public final Object subject;
    public final Object third;

    /**
     * Fixes type 3 for DetailCard. changed is not stored, and invoke passes A0.B_2.w(1) in its
     * place.
     */
    public ComposeContentLambda(B_2 navigator, boolean flag, String text, OrderTarget orderTarget, int changed) {
        this.type = 3;
        this.second = navigator;
        this.flag = flag;
        this.subject = text;
        this.third = orderTarget;
    }

    /**
     * Puts function0 into second, which fits the branches that read a Uf.a_2 from second: 0, 1, 6,
     * 8, 9 and default.
     */
    public ComposeContentLambda(Object subject, boolean flag, Object third, Uf.a_2 function0, int changed, int type) {
        this.type = type;
        this.subject = subject;
        this.flag = flag;
        this.third = third;
        this.second = function0;
    }

    /**
     * Stores second and third as given, so the caller must order them as the chosen branch reads
     * them, e.g. navigator, model, modifier for type 5.
     */
    public ComposeContentLambda(Object subject, boolean flag, Object second, Object third, int changed, int type) {
        this.type = type;
        this.subject = subject;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes type 4. The state goes to third and reaches ScreenLambda together with the view model
     * and the navigator.
     */
    public ComposeContentLambda(boolean flag, FeedbackViewModel viewModel, B_2 navigator, j0_2 state) {
        this.type = 4;
        this.flag = flag;
        this.subject = viewModel;
        this.second = navigator;
        this.third = state;
    }

    /**
     * Puts the modifier in second and function1 in third, which is the layout that branches 2 and
     * 7 read.
     */
    public ComposeContentLambda(boolean flag, Object subject, r_2 modifier, k_2 function1, int changed, int type) {
        this.type = type;
        this.flag = flag;
        this.subject = subject;
        this.second = modifier;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                String text = (String) this.subject;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                Uf.a_2 otherFunction0 = (Uf.a_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                TextRowKt.TextRow(text, this.flag, function0, otherFunction0, composer, A0.B_2.w(1));
                break;
            }
            case 1: {
                CafeteriaCallBizData$CafeteriaWaitingBizData bizData = (CafeteriaCallBizData$CafeteriaWaitingBizData) this.subject;
                r_2 modifier = (r_2) this.third;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                CafeteriaWaitingScreens.CafeteriaWaitingContent(bizData, this.flag, modifier, function0, composer, A0.B_2.w(1));
                break;
            }
            case 2: {
                th.b_2 list = (th.b_2) this.subject;
                r_2 modifier = (r_2) this.second;
                k_2 function1 = (k_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                ItemListScreens.ItemListScreen(this.flag, list, modifier, function1, composer, A0.B_2.w(1));
                break;
            }
            case 3: {
                B_2 navigator = (B_2) this.second;
                String text = (String) this.subject;
                OrderTarget orderTarget = (OrderTarget) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                ComposeComponents.DetailCard(navigator, this.flag, text, orderTarget, composer, A0.B_2.w(1));
                break;
            }
            case 4: {
                FeedbackViewModel viewModel = (FeedbackViewModel) this.subject;
                B_2 navigator = (B_2) this.second;
                j0_2 state = (j0_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                int changed = (Integer) obj2;
                // Worked values: changed 2 gives shouldRun false and forceFlag 0, changed 3 gives
                // true and 1, and changed 0 gives true and 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                t_2 composerImpl = (t_2) composer;
                // The title bar is built only when P returns true; otherwise this branch just
                // calls S.
                if (composerImpl.P(forceFlag, shouldRun)) {
                    // Starts from o_2.a and lets flag decide withOptionalGlow. It then passes the
                    // theme's background color, read from the composer, and M_2.a to a_2.b.
                    r_2 modifier = androidx.compose.foundation.a_2.b(ComposeComponents.withOptionalGlow(o_2.a, this.flag),
                            ((ThemeColors) composerImpl.k(AppTheme.localThemeColors)).background, M_2.a);
                    String title = ClientProvider.getString3(composerImpl, 2131952782);
                    e_2 content = f_2.e(-1287529980, new ScreenLambda(viewModel, navigator, state), composerImpl);
                    TitleBarKt.TitleBar(modifier, 56, title, false, RatingScreenKt.navigationIcon, content, composerImpl, 224304, 0);
                } else {
                    composerImpl.S();
                }
                return Gf.E_2.a;
            }
            case 5: {
                B_2 navigator = (B_2) this.subject;
                DetailModel model = (DetailModel) this.second;
                r_2 modifier = (r_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailScreen(navigator, this.flag, model, modifier, composer, A0.B_2.w(1));
                break;
            }
            case 6: {
                PanelModel model = (PanelModel) this.subject;
                k_2 function1 = (k_2) this.third;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                PanelScreenKt.PanelScreen(model, this.flag, function1, function0, composer, A0.B_2.w(1));
                break;
            }
            case 7: {
                String text = (String) this.subject;
                r_2 modifier = (r_2) this.second;
                k_2 function1 = (k_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, InputRow receives A0.B_2.w(385) rather than w(1), and
                // flag comes first.
                InputRowKt.InputRow(this.flag, text, modifier, function1, composer, A0.B_2.w(385));
                break;
            }
            case 8: {
                ItemModel model = (ItemModel) this.subject;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                k_2 function1 = (k_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                ItemCardKt.ItemCard(model, this.flag, function0, function1, composer, A0.B_2.w(1));
                break;
            }
            case 9: {
                RestaurantResult restaurant = (RestaurantResult) this.subject;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                r_2 modifier = (r_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                RestaurantCardKt.RestaurantCard(restaurant, this.flag, function0, modifier, composer, A0.B_2.w(1));
                break;
            }
            // Expects a th.b_2 in subject, a Uf.a_2 in second and a k_2 in third.
            default: {
                th.b_2 list = (th.b_2) this.subject;
                Uf.a_2 function0 = (Uf.a_2) this.second;
                k_2 function1 = (k_2) this.third;
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).getClass();
                SectionListKt.SectionList(list, this.flag, function0, function1, composer, A0.B_2.w(1));
                break;
            }
        }
        return Gf.E_2.a;
    }
}
