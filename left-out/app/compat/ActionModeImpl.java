// Not built: appcompat's own classes (toolbar action bar, action mode, action bar animation, view inflater) under app names and obfuscated library types, library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.compat;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.descriptors.ItemsSummaryItemAdapter;

import com.amap.api.col._3sl.Z4_2;
import com.amap.api.col._3sl.Z_2;

import app.compat.J_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Action mode tied to one J_2 bar: its title, subtitle, custom view and title-optional state are
 * read from and written to the bar's g_3 context view, while its menu is a separate m.k_2 made in
 * the constructor.
 */
public final class ActionModeImpl extends Z4_2 implements m.i {
    public final m.k_2 menu;
    public final Context context;
    public final J_2 actionBar;
    public Z_2 callback;
    public WeakReference customViewRef;

    public ActionModeImpl(J_2 actionBar, Context context, Z_2 callback) {
        super(2);
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        m.k_2 menuBuilder = new m.k_2(context);
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    /**
     * Only the mode currently held in bar.j can finish, and any other call returns at once. When
     * bar.q is set, the w call is deferred: this mode and the callback are parked in bar.k and
     * bar.l, and ActionBarAnimationListener's mode-0 end handler later passes them to w and clears
     * them.
     */
    @Override
    public final void c() {
        J_2 bar = this.actionBar;
        if (bar.j != this) {
            return;
        }
        boolean deferDestroy = bar.q;
        Z_2 callback = this.callback;
        if (deferDestroy) {
            bar.k = this;
            bar.l = callback;
        } else {
            callback.w(this);
        }
        // With the callback null, i returns early and z returns false for this mode.
        this.callback = null;
        bar.p(false);
        ActionBarContextView actionBarContextView = bar.g_3;
        if (actionBarContextView.k == null) {
            actionBarContextView.e();
        }
        ActionBarOverlayLayout actionBarOverlayLayout = bar.d;
        actionBarOverlayLayout.setHideOnContentScrollEnabled(bar.v);
        // Clearing bar.j makes a repeated c, and any later k on this mode, return at the top.
        bar.j = null;
    }

    /**
     * Returns null when no view was set through n or the weak reference has been cleared.
     */
    @Override
    public final View d() {
        Reference reference = this.customViewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final m.k_2 f() {
        return this.menu;
    }

    @Override
    public final MenuInflater g() {
        return new l.g_2(this.context);
    }

    @Override
    public final CharSequence h() {
        return this.actionBar.g_3.getSubtitle();
    }

    /**
     * Ignored after finishing. Otherwise it re-runs k and then, when the context view's d
     * presenter exists, calls its n.
     */
    @Override
    public final void i(m.k_2 menuBuilder) {
        if (this.callback == null) {
            return;
        }
        k();
        androidx.appcompat.widget.l_2 presenter = this.actionBar.g_3.d;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final CharSequence j() {
        return this.actionBar.g_3.getTitle();
    }

    @Override
    public final void k() {
        if (this.actionBar.j != this) {
            return;
        }
        m.k_2 menu = this.menu;
        menu.y();
        try {
            // menu.y and menu.x bracket the callback's x call, and the finally runs x even when
            // the callback throws.
            this.callback.x(this, menu);
        } finally {
            menu.x();
        }
    }

    @Override
    public final boolean l() {
        return this.actionBar.g_3.s;
    }

    @Override
    public final void n(View view) {
        this.actionBar.g_3.setCustomView(view);
        // The weak reference keeps this mode from holding the view alive, and d reads it back.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void o(int resId) {
        // Resolves the id through the bar's b context resources and reuses p, just as q does for
        // the title through r.
        p(this.actionBar.b.getResources().getString(resId));
    }

    @Override
    public final void p(CharSequence charSequence) {
        this.actionBar.g_3.setSubtitle(charSequence);
    }

    @Override
    public final void q(int resId) {
        r(this.actionBar.b.getResources().getString(resId));
    }

    @Override
    public final void r(CharSequence charSequence) {
        this.actionBar.g_3.setTitle(charSequence);
    }

    @Override
    public final void s(boolean titleOptional) {
        this.b = titleOptional;
        this.actionBar.g_3.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean z(m.k_2 menuBuilder, MenuItem menuItem) {
        Z_2 callback = this.callback;
        if (callback != null) {
            // The callback's b field must hold an ItemsSummaryItemAdapter, or the cast throws
            // ClassCastException.
            return ((ItemsSummaryItemAdapter) callback.b).onActionItemClicked(this, menuItem);
        }
        return false;
    }
}
