package compose;


import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.internal.ComposableLambda;
import I0.f_2;


import N0.o_2;

import U0.M_2;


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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class stands for many composable content lambdas. type picks which composable invoke calls
 * and how subject, second and third are cast, so each case must match the constructor that built
 * it.
 */
public final class ComposeContentLambda implements Function2 {
    public final int type;
    public final Object second;
    public final boolean flag;
    public final Object subject;
    public final Object third;

    /**
     * Always type 3; changed is ignored.
     */
    public ComposeContentLambda(NavHostController navigator, boolean flag, String text, OrderTarget orderTarget, int changed) {
        this.type = 3;
        this.second = navigator;
        this.flag = flag;
        this.subject = text;
        this.third = orderTarget;
    }

    /**
     * function0 is stored in second and the third argument in third. This shape is used by cases
     * 0, 1, 6, 8, 9 and the default.
     */
    public ComposeContentLambda(Object subject, boolean flag, Object third, Function0 function0, int changed, int type) {
        this.type = type;
        this.subject = subject;
        this.flag = flag;
        this.third = third;
        this.second = function0;
    }

    /**
     * Fields are stored as passed; case 5 expects a navigator, a DetailModel and a modifier in
     * that order.
     */
    public ComposeContentLambda(Object subject, boolean flag, Object second, Object third, int changed, int type) {
        this.type = type;
        this.subject = subject;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Always type 4.
     */
    public ComposeContentLambda(boolean flag, FeedbackViewModel viewModel, NavHostController navigator, MutableState state) {
        this.type = 4;
        this.flag = flag;
        this.subject = viewModel;
        this.second = navigator;
        this.third = state;
    }

    /**
     * The modifier goes to second and function1 to third; cases 2 and 7 read them this way.
     */
    public ComposeContentLambda(boolean flag, Object subject, Modifier modifier, Function1 function1, int changed, int type) {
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
                Function0 function0 = (Function0) this.second;
                Function0 otherFunction0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TextRowKt.TextRow(text, this.flag, function0, otherFunction0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                CafeteriaCallBizData$CafeteriaWaitingBizData bizData = (CafeteriaCallBizData$CafeteriaWaitingBizData) this.subject;
                Modifier modifier = (Modifier) this.third;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CafeteriaWaitingScreens.CafeteriaWaitingContent(bizData, this.flag, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ImmutableList list = (ImmutableList) this.subject;
                Modifier modifier = (Modifier) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemListScreens.ItemListScreen(this.flag, list, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                NavHostController navigator = (NavHostController) this.second;
                String text = (String) this.subject;
                OrderTarget orderTarget = (OrderTarget) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeComponents.DetailCard(navigator, this.flag, text, orderTarget, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                FeedbackViewModel viewModel = (FeedbackViewModel) this.subject;
                NavHostController navigator = (NavHostController) this.second;
                MutableState state = (MutableState) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed are binary 10; for
                // example, changed 6 gives 6 & 3 = 2.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When P returns false, nothing is drawn and S() is called instead.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Modifier modifier = androidx.compose.foundation.a_2.b(ComposeComponents.withOptionalGlow(Modifier.Companion, this.flag),
                            ((ThemeColors) composerImpl.consume(AppTheme.localThemeColors)).getBackground(), M_2.a);
                    String title = ClientProvider.getString3(composerImpl, 2131952782);
                    ComposableLambda content = f_2.e(-1287529980, new ScreenLambda(viewModel, navigator, state), composerImpl);
                    TitleBarKt.TitleBar(modifier, 56, title, false, RatingScreenKt.navigationIcon, content, composerImpl, 224304, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // This branch returns the same value as the branches that break.
                return Unit.INSTANCE;
            }
            case 5: {
                NavHostController navigator = (NavHostController) this.subject;
                DetailModel model = (DetailModel) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailScreen(navigator, this.flag, model, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 6: {
                PanelModel model = (PanelModel) this.subject;
                Function1 function1 = (Function1) this.third;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelScreenKt.PanelScreen(model, this.flag, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 7: {
                String text = (String) this.subject;
                Modifier modifier = (Modifier) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // InputRow is passed 385 where every other case passes 1.
                InputRowKt.InputRow(this.flag, text, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 8: {
                ItemModel model = (ItemModel) this.subject;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemCardKt.ItemCard(model, this.flag, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 9: {
                RestaurantResult restaurant = (RestaurantResult) this.subject;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RestaurantCardKt.RestaurantCard(restaurant, this.flag, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                ImmutableList list = (ImmutableList) this.subject;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionListKt.SectionList(list, this.flag, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
