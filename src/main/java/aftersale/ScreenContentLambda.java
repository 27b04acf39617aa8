/*
 * Captures every argument of AftersaleScreen.AftersaleContent so the content can be called again
 * later with the same detail, refreshing flag, UI state and callbacks. Invoking it with a composer
 * and an Integer re-runs AftersaleContent on that composer and returns Unit.
 */
package aftersale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.auth4.UiState;

import app.order.model.AftersaleDetail;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final AftersaleDetail detail;
    public final boolean refreshing;
    public final UiState uiState;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function2 onItemAction;
    public final Function0 onContact;
    public final Function0 onCancel;
    public final int changed;

    /**
     * Stores the five callbacks exactly as given; none is wrapped, so a null is passed straight
     * through to AftersaleContent.
     */
    public ScreenContentLambda(AftersaleDetail detail, boolean refreshing, UiState uiState, Function0 onBack, Function0 onRefresh, Function2 onItemAction, Function0 onContact, Function0 onCancel, int changed) {
        this.detail = detail;
        this.refreshing = refreshing;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemAction = onItemAction;
        this.onContact = onContact;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored mask is forwarded, with bit 0 set, so a changed of 0 becomes 1. The
        // incoming Integer is discarded after the cast.
        AftersaleScreen.AftersaleContent(this.detail, this.refreshing, this.uiState, this.onBack, this.onRefresh, this.onItemAction, this.onContact, this.onCancel, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
