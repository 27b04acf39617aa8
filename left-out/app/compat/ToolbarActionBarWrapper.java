// Not built: appcompat's own classes (toolbar action bar, action mode, action bar animation, view inflater) under app names and obfuscated library types, library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.compat;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.l_2;
import androidx.appcompat.widget.m1_2;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import app.ui5.f7_2;

import app.compat.D_2;

import java.util.ArrayList;

/**
 * Action bar backed by a Toolbar through an m1_2 wrapper. Titles and flags go to the wrapper, menu
 * and key handling go to the toolbar and its menu, and menu refreshes are posted as the
 * menuInvalidator runnable.
 */
public final class ToolbarActionBarWrapper extends f7_2 {
    public final a5.C_2 actionCallback;

    public final m1_2 toolbarWrapper;
    /**
     * Set by ensureMenu once its callbacks are installed, so they are installed only once.
     */
    public boolean menuCreated;
    /**
     * Last value given to c, so a repeat of the same value returns early.
     */
    public boolean menuEnabled;
    public final ArrayList menuCallbacks;
    public boolean menuPrepared;
    public final Window.Callback windowCallback;
    public final g3.b_2 menuInvalidator;

    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.menuCallbacks = new ArrayList();
        this.menuInvalidator = new g3.b_2(this, 1);
        D_2 menuItemClickListener = new D_2(this, 0);
        // Checked before the wrapper is built from it.
        Preconditions.checkNotNull(toolbar);
        this.toolbarWrapper = new m1_2(toolbar, false);
        this.windowCallback = Preconditions.checkNotNull(windowCallback);
        m1_2 wrapper = this.toolbarWrapper;
        wrapper.k = windowCallback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // The title is stored only while the wrapper's g_3 is false, and it reaches the toolbar
        // only when bit 8 of the wrapper's b flags is set; n follows the same steps.
        if (!wrapper.g_3) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                wrapper.a.setTitle(title);
                if (wrapper.g_3) {
                    ViewCompat.setAccessibilityPaneTitle(wrapper.a.getRootView(), title);
                }
            }
        }
        this.actionCallback = new a5.C_2(this, 18);
    }

    /**
     * The first call installs both callbacks on the toolbar's N and O and, when its ActionMenuView
     * already exists, on that view's u and v too. Every call returns the toolbar's current menu.
     */
    public final Menu ensureMenu() {
        if (!this.menuCreated) {
            L9.o_2 presenterCallback = new L9.o_2(this);
            Y9.v_2 builderCallback = new Y9.v_2(this, 26);
            Toolbar toolbar = this.toolbarWrapper.a;
            toolbar.N = presenterCallback;
            toolbar.O = builderCallback;
            ActionMenuView actionMenuView = toolbar.a;
            if (actionMenuView != null) {
                actionMenuView.u = presenterCallback;
                actionMenuView.v = builderCallback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.a.getMenu();
    }

    /**
     * True only when the toolbar has an ActionMenuView whose overflow presenter t exists and that
     * presenter's g reports true.
     */
    @Override
    public final boolean a() {
        ActionMenuView actionMenuView = this.toolbarWrapper.a.a;
        if (actionMenuView == null) {
            return false;
        }
        l_2 overflowMenuButton = actionMenuView.t;
        return overflowMenuButton != null && overflowMenuButton.g();
    }

    /**
     * Returns true after collapsing the b view of the toolbar's M item, and false when either one
     * is missing.
     */
    @Override
    public final boolean b() {
        g1_2 item = this.toolbarWrapper.a.M;
        if (item == null) {
            return false;
        }
        m.n_2 view = item.b;
        if (view == null) {
            return false;
        }
        if (item == null) {
            view = null;
        }
        if (view != null) {
            view.collapseActionView();
        }
        return true;
    }

    @Override
    public final void c(boolean visible) {
        if (visible == this.menuEnabled) {
            return;
        }
        this.menuEnabled = visible;
        int size = this.menuCallbacks.size();
        if (size > 0) {
            // Any registered callback is rejected.
            this.menuCallbacks.get(0).getClass();
            throw new ClassCastException();
        }
    }

    /**
     * The wrapper's b flags, the same bits whose bit 8 gates the title.
     */
    @Override
    public final int d() {
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context e() {
        return this.toolbarWrapper.a.getContext();
    }

    /**
     * Removing before posting leaves at most one pending runnable from this method. It runs on the
     * toolbar's next animation frame, and the result is always true.
     */
    @Override
    public final boolean f() {
        m1_2 wrapper = this.toolbarWrapper;
        Toolbar toolbar = wrapper.a;
        g3.b_2 menuInvalidator = this.menuInvalidator;
        toolbar.removeCallbacks(menuInvalidator);
        ViewCompat.postOnAnimation(wrapper.a, menuInvalidator);
        return true;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        // Cancels a runnable still pending from f.
        this.toolbarWrapper.a.removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final boolean i(int keyCode, KeyEvent keyEvent) {
        // Goes through ensureMenu so the callbacks are installed before the shortcut runs. Qwerty
        // mode is on unless the device keyboard is NUMERIC (type 1).
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return ensureMenu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean j(KeyEvent keyEvent) {
        // Action 1 is ACTION_UP, so k runs on key release, and every event is reported as handled.
        if (keyEvent.getAction() == 1) {
            k();
        }
        return true;
    }

    @Override
    public final boolean k() {
        return this.toolbarWrapper.a.u();
    }

    @Override
    public final void l(boolean enabled) {
    }

    @Override
    public final void m(boolean enabled) {
    }

    @Override
    public final void n(CharSequence charSequence) {
        m1_2 wrapper = this.toolbarWrapper;
        if (!wrapper.g_3) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                wrapper.a.setTitle(charSequence);
                if (wrapper.g_3) {
                    ViewCompat.setAccessibilityPaneTitle(wrapper.a.getRootView(), charSequence);
                }
            }
        }
    }
}
