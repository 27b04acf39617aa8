// Not built: appcompat's own classes (toolbar action bar, action mode, action bar animation, view inflater) under app names and obfuscated library types, library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.compat.J_2;

/**
 * mode 0 finishes a hide, and any other mode finishes a show.
 */
public final class ActionBarAnimationListener extends ViewPropertyAnimatorListenerAdapter {

    public final int mode;

    public final J_2 actionBar;

    public ActionBarAnimationListener(J_2 actionBar, int mode) {
        this.mode = mode;
        this.actionBar = actionBar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (mode) {
            case 0:
                J_2 hiddenBar = this.actionBar;
                if (hiddenBar.p && hiddenBar.h != null) {
                    hiddenBar.h.setTranslationY(0.0f);
                    hiddenBar.e.setTranslationY(0.0f);
                }

                // 8 is View.GONE.
                hiddenBar.e.setVisibility(8);
                hiddenBar.e.setTransitioning(false);
                hiddenBar.t = null;
                // Delivers the destroy callback that ActionModeImpl.c() deferred into k and l,
                // then clears both so it runs only once.
                if (hiddenBar.l != null) {
                    hiddenBar.l.w(hiddenBar.k);
                    hiddenBar.k = null;
                    hiddenBar.l = null;
                }

                ActionBarOverlayLayout overlayLayout = hiddenBar.d;
                if (overlayLayout != null) {
                    ViewCompat.requestApplyInsets(overlayLayout);
                }

                return;
            default:
                J_2 shownBar = this.actionBar;
                // Other modes only clear t and relayout e.
                shownBar.t = null;
                shownBar.e.requestLayout();
        }
    }
}
