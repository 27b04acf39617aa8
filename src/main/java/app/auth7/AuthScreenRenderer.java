/*
 * Content lambda that captures every argument of the login screen. Each time Compose invokes it
 * with a composer, it renders LoginScreenKt.LoginScreenContent. The captured values go through
 * unchanged and in constructor order, so the fields must match LoginScreenContent's parameter
 * order.
 */
package app.auth7;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.auth3.SceneText;

import app.state.ComposeNodeUpdater;
import app.state.Composer;

import app.ui5.LoginScreenKt;

import lists.ItemList;

public final class AuthScreenRenderer implements Function2 {
    public final SceneText navController;
    public final String route;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final ItemList shape;
    public final Function0 onClick;
    public final Function1 onLeading;
    public final Function1 onTrailing;
    public final Function1 onExtra;
    public final Function0 onLongClick;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public AuthScreenRenderer(
            SceneText navController,
            String route,
            String subtitle,
            String label,
            boolean enabled,
            ItemList shape,
            Function0 onClick,
            Function1 onLeading,
            Function1 onTrailing,
            Function1 onExtra,
            Function0 onLongClick,
            int i6) {
        this.navController = navController;
        this.route = route;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.onExtra = onExtra;
        this.onLongClick = onLongClick;
    }

    /**
     * The second argument is only cast to Integer and null-checked through getClass. Its value is
     * not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags passed on are always updateChangedFlags(1), whatever the caller passed as
        // changed.
        int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1);
        LoginScreenKt.LoginScreenContent(this.navController, this.route, this.subtitle, this.label, this.enabled, this.shape, this.onClick, this.onLeading, this.onTrailing, this.onExtra, this.onLongClick, composerValue, updatedFlags);
        return Unit.INSTANCE;
    }
}
