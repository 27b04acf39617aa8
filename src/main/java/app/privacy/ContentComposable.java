/*
 * Compose content lambda for the privacy agreement. Mode 0 draws the agreement buttons with two
 * remembered click actions, keyed on the view model, the context and the navigator. Mode 1 renders
 * the full privacy screen with the navigator and view model. Every path returns Unit.
 */
package app.privacy;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cart.detail.PrivacyAgreementUi;
import app.calendar.ActionLambda;
import app.state.ComposeNodeUpdater;
import app.state.Composer;
import app.state.ComposerEmptyKeys;
import app.state.ComposerImpl;
import app.state.EmptyMarker;
import app.ui4.ComposeComponents;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import navigation.Navigator;

public final class ContentComposable implements Function2 {
    // 0 draws the agreement buttons, 1 draws the whole privacy screen
    public final int mode;
    public final Navigator state;
    public final PrivacyAgreementViewModel viewModel;

    /**
     * The variant argument is not stored; this constructor always selects mode 1.
     */
    public ContentComposable(Navigator state, PrivacyAgreementViewModel viewModel, int variant) {
        this.mode = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ContentComposable(PrivacyAgreementViewModel viewModel, Navigator state) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (this.mode) {
            case 0: {
                int changedValue = changed;
                // shouldRun is false only when the low two bits of changed equal 2; changed 6
                // gives 6&3=2 and lets the composer skip, while changed 1 gives 1 and forces
                // execution.
                boolean shouldRun = (changedValue & 3) != 2;
                int flags = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, shouldRun)) {
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                    PrivacyAgreementViewModel viewModel = this.viewModel;
                    // The non-short-circuit | makes both changed calls run on every pass, so
                    // neither comparison is skipped.
                    boolean contextChanged = composerImpl.changed(viewModel) | composerImpl.changed(context);
                    Object contextAction = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerEmptyKeys.EMPTY;
                    // The action is rebuilt only when the view model or context changed, or when
                    // nothing was remembered yet; otherwise the stored ActionLambda is reused
                    // across recompositions.
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ActionLambda(viewModel, context, 13);
                        composerImpl.updateRememberedValue(contextAction);
                    }
                    Function0 firstAction = (Function0) contextAction;
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Navigator state = this.state;
                    boolean stateChanged = viewModelChanged | composerImpl.changed(state);
                    // Each rememberedValue call reads the next remembered slot, so this navigation
                    // action is stored apart from the context action above.
                    Object navigationAction = composerImpl.rememberedValue();
                    if (stateChanged || navigationAction == empty) {
                        navigationAction = new ActionLambda(viewModel, state, 14);
                        composerImpl.updateRememberedValue(navigationAction);
                    }
                    // Passes two fixed resource ids together with the context action first and the
                    // navigation action second.
                    ComposeComponents.AgreementButtons(2131952252, 2131951797, firstAction, (Function0) navigationAction, composerImpl, 0);
                } else {
                    // Skipping leaves the previously composed buttons in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                // Flags are derived from the constant 1 rather than the incoming changed value,
                // which the line above only checks for null.
                int flags = ComposeNodeUpdater.updateChangedFlags(1);
                PrivacyAgreementUi.PrivacyScreen(this.state, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
