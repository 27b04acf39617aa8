package card.add;





import app.order.model.Qualification;

import app.request.CardLayout;

import app.auth7.EmailViewModel;

import app.camera3.CameraScreenKt;

import app.compliance.ComplianceViewModel;

import app.feature.FeatureViewModel;

import app.pages.PageStateViewModel;
import app.pages.PageViewModel;

import app.ui5.LoginScreenKt;
import app.ui5.PageTransition;
import app.ui5.QualificationScreens;
import app.ui5.ViewModelScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable callback. Kind picks one of nine screens, and first and second hold that
 * screen's captured arguments.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * This constructor is used only for the result image, kind 3.
     */
    public ComposeLambdaWrapper(String text, CardLayout layout) {
        this.kind = 3;
        this.first = text;
        this.second = layout;
    }

    public ComposeLambdaWrapper(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                NavHostController navigator = (NavHostController) first;
                BizType type = (BizType) second;
                android.support.v4.media.session.g_2.a(navigator, type, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController navigator = (NavHostController) first;
                FeatureViewModel value = (FeatureViewModel) second;
                com.bumptech.glide.d_2.b(navigator, value, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                NavHostController navigator = (NavHostController) first;
                EmailViewModel viewModel = (EmailViewModel) second;
                LoginScreenKt.LoginScreen(navigator, viewModel, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) first;
                CardLayout layout = (CardLayout) second;
                Composer composer = (Composer) arg0;
                int flags = ((Integer) arg1).intValue();
                // Changed is false only when the low two bits equal 2. For example, flags 2 gives
                // false and flags 3 gives true.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When P returns false, S is called and ResultImage is not drawn.
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    CameraScreenKt.ResultImage(text, layout, androidx.compose.foundation.layout.d_2.c, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NavHostController navigator = (NavHostController) first;
                PageViewModel value = (PageViewModel) second;
                PageTransition.Content(navigator, value, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                NavHostController navigator = (NavHostController) first;
                PageStateViewModel value = (PageStateViewModel) second;
                ViewModelScreens.Content(navigator, value, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Qualification qualification = (Qualification) first;
                Function1 action = (Function1) second;
                QualificationScreens.QualificationContent(qualification, action, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                NavHostController navigator = (NavHostController) first;
                ComplianceViewModel value = (ComplianceViewModel) second;
                QualificationScreens.ComplianceRoute(navigator, value, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0–7 lands here, so first and second must be a Qualification and a
            // Uf.a_2.
            default: {
                Qualification qualification = (Qualification) first;
                Function0 action = (Function0) second;
                QualificationScreens.QualificationScreen(qualification, action, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
