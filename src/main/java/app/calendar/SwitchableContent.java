/*
 * Renders a home status bar in one of three layouts when invoked with a Composer. Kind 0 uses
 * NoticeBarScreens.NoticeBar, kind 1 uses MealplanAdapter.MealplanBar, and any other kind uses
 * StatusBarLayout.renderStatusBar. All three receive the same data, modifier and click handler,
 * along with a changed value derived from the constant 1.
 */
package app.calendar;

import app.state.Composer;
import app.state.ComposeNodeUpdater;

import app.order.model.HomeStatusBar;

import app.ui6.NoticeBarScreens;
import app.ui6.MealplanAdapter;
import app.ui6.StatusBarLayout;

import kotlin.Unit;

import ui.Modifier2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    public final int kind;
    public final HomeStatusBar data;
    public final Modifier2 modifier;
    public final Function0 onClick;

    /**
     * The fourth parameter is accepted but not stored; only kind picks the layout.
     */
    public SwitchableContent(HomeStatusBar data, Modifier2 modifier,
                             Function0 onClick, int dummy, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        int flags = kind;
        Composer c = (Composer) composer;

        switch (flags) {
            case 0: {
                // The incoming changedObj is never read. Each branch computes its own changed
                // value from 1 rather than taking it from the caller.
                int newChanged = ComposeNodeUpdater.updateChangedFlags(1);
                NoticeBarScreens.NoticeBar(data, modifier, onClick, c, newChanged);
                break;
            }
            case 1: {
                int newChanged = ComposeNodeUpdater.updateChangedFlags(1);
                MealplanAdapter.MealplanBar(data, modifier, onClick, c, newChanged);
                break;
            }
            default: {
                int newChanged = ComposeNodeUpdater.updateChangedFlags(1);
                StatusBarLayout.renderStatusBar(data, modifier, onClick, c, newChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
