/*
 * Packs two captured values and a kind number into one two-argument function, so one class can
 * stand in for several composable content lambdas. invoke switches on kind, casts first and second
 * to the types that branch expects, and calls one screen function with the composer taken from
 * arg0. Every branch returns E_2.a. Kinds 0 to 7 each pick a screen, and any other value falls to
 * the default branch. If the captured values do not match the kind, the casts throw
 * ClassCastException.
 */
package card.add;

import A0.t_2;

import J2.B_2;

import Gf.E_2;

import Uf.n_2;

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

public final class ComposeLambdaWrapper implements n_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Fixes kind to 3, the only branch that reads arg1 and shows ResultImage for the text and
     * layout.
     */
    public ComposeLambdaWrapper(String text, CardLayout layout) {
        this.kind = 3;
        this.first = text;
        this.second = layout;
    }

    /**
     * The third argument is ignored; kind alone selects the branch, so first and second must have
     * the types that branch casts to.
     */
    public ComposeLambdaWrapper(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                B_2 navigator = (B_2) first;
                BizType type = (BizType) second;
                // All branches except 3 ignore arg1 and pass A0.B_2.w(1) as the flags value.
                android.support.v4.media.session.g_2.a(navigator, type, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 1: {
                B_2 navigator = (B_2) first;
                FeatureViewModel value = (FeatureViewModel) second;
                com.bumptech.glide.d_2.b(navigator, value, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 2: {
                B_2 navigator = (B_2) first;
                EmailViewModel viewModel = (EmailViewModel) second;
                LoginScreenKt.LoginScreen(navigator, viewModel, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 3: {
                String text = (String) first;
                CardLayout layout = (CardLayout) second;
                A0.n_2 composer = (A0.n_2) arg0;
                // arg1 carries the composer flags as an Integer.
                int flags = ((Integer) arg1).intValue();
                // Example: flags 2 gives (2 & 3) == 2, so changed is false; flags 0 or 3 give
                // true.
                boolean changed = (flags & 3) != 2;
                t_2 composerImpl = (t_2) composer;
                // Based on P's answer for the low flag bit and changed, either ResultImage is
                // drawn with the fixed value 384 or S is called and nothing is drawn here.
                if (composerImpl.P(flags & 1, changed)) {
                    CameraScreenKt.ResultImage(text, layout, androidx.compose.foundation.layout.d_2.c, composerImpl, 384);
                } else {
                    composerImpl.S();
                }
                return E_2.a;
            }
            case 4: {
                B_2 navigator = (B_2) first;
                PageViewModel value = (PageViewModel) second;
                PageTransition.Content(navigator, value, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 5: {
                B_2 navigator = (B_2) first;
                PageStateViewModel value = (PageStateViewModel) second;
                ViewModelScreens.Content(navigator, value, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 6: {
                Qualification qualification = (Qualification) first;
                Uf.k_2 action = (Uf.k_2) second;
                QualificationScreens.QualificationContent(qualification, action, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            case 7: {
                B_2 navigator = (B_2) first;
                ComplianceViewModel value = (ComplianceViewModel) second;
                QualificationScreens.ComplianceRoute(navigator, value, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
            // Reached for kind 8 or any other value not handled above.
            default: {
                Qualification qualification = (Qualification) first;
                Uf.a_2 action = (Uf.a_2) second;
                QualificationScreens.QualificationScreen(qualification, action, (A0.n_2) arg0, A0.B_2.w(1));
                return E_2.a;
            }
        }
    }
}
