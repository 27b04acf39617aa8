/*
 * Serves as a four-argument composable callback with three variants, chosen by constructor.
 * Variant 0 is a navigation destination that shows MealScreens.MealScreen. Variants 1 and 2 are
 * title-bar slots that each draw the ic_close_white drawable through
 * ComposeComponents.IconWithLabel, with a click callback kept across passes. The four generic
 * fields hold different objects per variant and invoke casts them back by variant, so a field's
 * role depends on which constructor ran. In the title-bar variants, the incoming modifier is the
 * only argument forwarded to the icon.
 */
package app.nav;

import A0.j0_2;
import A0.m_2;

import J2.B_2;

import Z.l0_2;
import Z.w_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import app.aftersales.ConditionalAction;
import app.composables.ThunkDispatcher;
import app.dispatch.StringUtils;
import app.meal.MealScreens;
import app.ui4.ComposeComponents;
import app.util.CommonUtils;

import com.lorrara.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import survey.SurveyViewModel;

public final class TitleBarLambda implements Function4 {
    /**
     * Only the constructors set variant, to 0, 1 or 2; any value other than 0 or 1 runs the last
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0 stores onClose in second and state in third, matching the casts in case 0.
     */
    public TitleBarLambda(l0_2 navController, w_2 state, B_2 navigator, Function0 onClose) {
        this.variant = 0;
        this.first = navController;
        this.third = state;
        this.fourth = navigator;
        this.second = onClose;
    }

    /**
     * Variant 1 stores secondState in second and firstState in third.
     */
    public TitleBarLambda(SurveyViewModel viewModel, B_2 navigator, j0_2 firstState, j0_2 secondState) {
        this.variant = 1;
        this.first = viewModel;
        this.fourth = navigator;
        this.third = firstState;
        this.second = secondState;
    }

    public TitleBarLambda(j0_2 firstState, Function0 action, j0_2 secondState, j0_2 thirdState) {
        this.variant = 2;
        this.first = firstState;
        this.second = action;
        this.third = secondState;
        this.fourth = thirdState;
    }

    @Override
    public final Object invoke(Object receiverArg, Object secondArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) receiverArg;
                NavBackStackEntry entry = (NavBackStackEntry) secondArg;
                Composer composer = (Composer) composerArg;
                // The scope and entry are only handed to StringUtils.checkNotNullArgs. MealScreen
                // receives the captured values, null and flags 0.
                StringUtils.checkNotNullArgs((Integer) changedArg, scope, "$this$composable", entry, "it");
                MealScreens.MealScreen((l0_2) this.first, (w_2) this.third, (B_2) this.fourth, (Function0) this.second, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                h0.q0_2 titleBarScope = (h0.q0_2) receiverArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer2 = (Composer) composerArg;
                int dirty = CommonUtils.requireNonNullIntAlt((Integer) changedArg, titleBarScope, "$this$BottomSheetTitleBar", modifier, "modifier");
                // Bits 16 and 32 (mask 48) describe the modifier. When the caller set neither, one
                // is set from g(modifier): 32 when it returns true, 16 otherwise.
                if ((dirty & 48) == 0) {
                    dirty |= ((ComposerImpl) composer2).g(modifier) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Skips the body when recomposition is not required
                if (composerImpl.P(dirty & 1, (dirty & 145) != 144)) {
                    SurveyViewModel viewModel = (SurveyViewModel) this.first;
                    B_2 navigator = (B_2) this.fourth;
                    j0_2 firstState = (j0_2) this.third;
                    j0_2 secondState = (j0_2) this.second;
                    // Only viewModel and navigator feed the rebuild check. The two states are read
                    // only when a new ThunkDispatcher is built, with 5 as its last argument.
                    boolean invalid = composerImpl.i(viewModel) | composerImpl.i(navigator);
                    Object onClick = composerImpl.M();
                    if (invalid || onClick == m_2.a) {
                        onClick = new ThunkDispatcher(viewModel, navigator, firstState, secondState, 5);
                        composerImpl.j0(onClick);
                    }
                    // dirty & 112 keeps bits 16, 32 and 64, which are the modifier bits computed
                    // above plus bit 64, and forwards them as IconWithLabel's flags.
                    ComposeComponents.IconWithLabel(R.drawable.ic_close_white, modifier, null, 0L, false, (Function0) onClick, composerImpl, dirty & 112, 28);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            default:
                h0.t_2 rowScope = (h0.t_2) receiverArg;
                Modifier modifier2 = (Modifier) secondArg;
                Composer composer3 = (Composer) composerArg;
                int dirty2 = CommonUtils.requireNonNullInt((Integer) changedArg, rowScope, "$this$TwoLineTitleBar", modifier2, "it");
                if ((dirty2 & 48) == 0) {
                    dirty2 |= ((ComposerImpl) composer3).g(modifier2) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // Same test as variant 1, with 145 = 1 + 16 + 128. A dirty value of 144 (16 and
                // 128 set, bit 1 clear) takes the else branch, while 160 (32 and 128) enters the
                // body.
                if (composerImpl2.P(dirty2 & 1, (dirty2 & 145) != 144)) {
                    j0_2 firstState2 = (j0_2) this.first;
                    Function0 action = (Function0) this.second;
                    j0_2 secondState2 = (j0_2) this.third;
                    j0_2 thirdState = (j0_2) this.fourth;
                    // Here firstState and action feed the rebuild check, and the ConditionalAction
                    // is built with 0 as its last argument.
                    boolean invalid2 = composerImpl2.g(firstState2) | composerImpl2.g(action);
                    Object onClick2 = composerImpl2.M();
                    if (invalid2 || onClick2 == m_2.a) {
                        onClick2 = new ConditionalAction(action, firstState2, secondState2, thirdState, 0);
                        composerImpl2.j0(onClick2);
                    }
                    ComposeComponents.IconWithLabel(R.drawable.ic_close_white, modifier2, null, 0L, false, (Function0) onClick2, composerImpl2, dirty2 & 112, 28);
                } else {
                    composerImpl2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
