/*
 * Stores a kind and two Function0 callbacks. When invoked with a Composer and an Integer of
 * changed flags, it renders one of nine agreement, login, binding or confirm composables with
 * those callbacks. Most kinds ignore the incoming flags and pass a fixed computeChanged value.
 * Kinds 1 and 2 instead read the flags and cast the composer to ComposerImpl to decide whether to
 * run their buttons or skip the group.
 */
package app.event;

import app.state.ComposeNodeUpdater;
import app.state.Composer;
import app.state.ComposerImpl;

import kotlin.Unit;

import app.login.ClientLoginScreens;

import app.ui4.ComposeComponents;

import app.ui5.AgreementScreens;

import functions.Function0;
import functions.Function2;

import app.login2.LoginScreensKt;

import app.clients.ui.ClientScreensKt;

import app.login4.BindPageKt;

import app.account2.UserBindingKt;

public final class ComposeActionLambda implements Function2 {
    /**
     * Values outside 0 to 7 all fall to the default branch.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * Both constructors fill the same three fields; the extra int of the second one is dropped.
     */
    public ComposeActionLambda(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeActionLambda(Function0 first, Function0 second, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object f, Object f1) {
        Composer composer = (Composer) f;
        // Unboxing throws NullPointerException if the second argument is null, even for kinds that
        // never use the flags.
        int changedFlags = (Integer) f1;
        switch (kind) {
            case 0: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                AgreementScreens.AgreementDialog(first, second, composer, changed);
                break;
            }
            case 1: {
                // Runs the buttons only when the composer does not skip this group
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 and the low two bits of the flags drive the check. For example, flags 2
                // give 0 and false, while flags 3 give 1 and true.
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Passes 0 as the buttons' own flags; kinds 1 and 2 differ only in the second
                    // resource id.
                    ComposeComponents.AgreementButtons(2131952102, 2131951797, first, second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ComposeComponents.AgreementButtons(2131952102, 2131951798, first, second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                ClientLoginScreens.LoginOptionButtons(first, second, composer, changed);
                break;
            }
            case 4: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                LoginScreensKt.showLoginPrompt(first, second, composer, changed);
                break;
            }
            case 5: {
                // This kind alone starts from 7 rather than 1.
                int changed = ComposeNodeUpdater.computeChanged(7);
                ComposeComponents.DefaultConfirmDialog(first, second, composer, changed);
                break;
            }
            case 6: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                ClientScreensKt.OtherLoginPrompt(first, second, composer, changed);
                break;
            }
            case 7: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                BindPageKt.ChangeBindContent(first, second, composer, changed);
                break;
            }
            default: {
                int changed = ComposeNodeUpdater.computeChanged(1);
                UserBindingKt.UnbindConfirmContent(first, second, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
