/*
 * Holds typed references to the views of layout activity_main, so callers skip repeated id
 * lookups. inflate builds the view tree and hands it to bind. bind finds each child by id under
 * the root, casts it to its declared class and passes the views in constructor order. The three
 * included views get nested bindings, and each of those looks up its children under its own root.
 * All fields are final once the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.DanceView;
import com.lorrara.android.common.views.ZBackLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** View binding of layout activity_main: the sliding main panel with its fragment containers, tab bar, title and overlays. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the layout's top view, returned by getRoot; it is distinct from rootView, which is a
     * FrameLayout child with id root_view.
     */
    private final View rootView_;
    public final ActivityMainBinding.TabBar tabBar;
    public final FrameLayout tempContainer;
    public final SlidingUpPanelLayout mainSlidingLayout;
    public final FrameLayout rootView;
    public final FrameLayout fragmentContainer;
    public final ActivityMainBinding.FakeProgressDialog fakeProgressDialog;
    public final FrameLayout tempFragmentContainer;
    public final ZBackLayout contentContainer;
    public final DanceView danceView;
    public final FrameLayout loadingLayout;
    public final TextView titleView;
    /**
     * Kept as a plain View, so bind applies no cast to it.
     */
    public final View navBarView;
    public final ActivityMainBinding.Toolbar toolbar;
    public final FrameLayout resetInitPasswordTempContainer;

    /**
     * Parameter order must match the argument order in bind, which passes them by position;
     * several parameters share a type, so a swap would still compile.
     */
    public ActivityMainBinding(View rootView_, ActivityMainBinding.TabBar tabBar, FrameLayout tempContainer, SlidingUpPanelLayout mainSlidingLayout, FrameLayout rootView, FrameLayout fragmentContainer, ActivityMainBinding.FakeProgressDialog fakeProgressDialog, FrameLayout tempFragmentContainer, ZBackLayout contentContainer, DanceView danceView, FrameLayout loadingLayout, TextView titleView, View navBarView, ActivityMainBinding.Toolbar toolbar, FrameLayout resetInitPasswordTempContainer) {
        this.rootView_ = rootView_;
        this.tabBar = tabBar;
        this.tempContainer = tempContainer;
        this.mainSlidingLayout = mainSlidingLayout;
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fakeProgressDialog = fakeProgressDialog;
        this.tempFragmentContainer = tempFragmentContainer;
        this.contentContainer = contentContainer;
        this.danceView = danceView;
        this.loadingLayout = loadingLayout;
        this.titleView = titleView;
        this.navBarView = navBarView;
        this.toolbar = toolbar;
        this.resetInitPasswordTempContainer = resetInitPasswordTempContainer;
    }

    @Override
    public View getRoot() {
        return rootView_;
    }

    /**
     * Shortcut with no parent: the layout is inflated without layout params from a parent and is
     * left unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it generate layout params for the root
        // without adding it; the add is done explicitly below, so both paths reach bind with the
        // same tree.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional add, so the returned binding's root is the same view
        // that now sits inside parent.
        return bind(root);
    }

    /**
     * Each view in the signature is looked up under rootView; a view found with a different class
     * than expected fails at its cast with ClassCastException.
     */
    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView,
                ActivityMainBinding.TabBar.bind(ViewFinder.requireChild(R.id.tab_bar, rootView)),
                (FrameLayout) ViewFinder.requireChild(R.id.temp_container, rootView),
                (SlidingUpPanelLayout) ViewFinder.requireChild(R.id.main_sliding_layout, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.root_view, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.fragment_container, rootView),
                ActivityMainBinding.FakeProgressDialog.bind(ViewFinder.requireChild(R.id.fake_progress_dialog, rootView)),
                (FrameLayout) ViewFinder.requireChild(R.id.temp_fragment_container, rootView),
                (ZBackLayout) ViewFinder.requireChild(R.id.content_container, rootView),
                (DanceView) ViewFinder.requireChild(R.id.dance_view, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.loading_layout, rootView),
                (TextView) ViewFinder.requireChild(R.id.title_view, rootView),
                ViewFinder.requireChild(R.id.nav_bar_view, rootView),
                ActivityMainBinding.Toolbar.bind(ViewFinder.requireChild(R.id.toolbar, rootView)),
                (FrameLayout) ViewFinder.requireChild(R.id.reset_init_password_temp_container, rootView));
    }

    /** View binding of an included view. */
    public static final class TabBar implements ViewBinding {
        private final LinearLayout rootView;
        public final RelativeLayout payBar;
        public final RelativeLayout notificationBar;
        public final RelativeLayout settingBar;
        /**
         * The meal tab is a TextView, unlike the other three tabs, which are RelativeLayouts, each
         * with a badge image.
         */
        public final TextView mealBar;
        public final ImageView payBadge;
        public final ImageView settingBadge;
        public final ImageView notificationBadge;

        public TabBar(LinearLayout rootView, RelativeLayout payBar, RelativeLayout notificationBar, RelativeLayout settingBar, TextView mealBar, ImageView payBadge, ImageView settingBadge, ImageView notificationBadge) {
            this.rootView = rootView;
            this.payBar = payBar;
            this.notificationBar = notificationBar;
            this.settingBar = settingBar;
            this.mealBar = mealBar;
            this.payBadge = payBadge;
            this.settingBadge = settingBadge;
            this.notificationBadge = notificationBadge;
        }

        /**
         * This is a covariant override: it returns the LinearLayout type, so callers need no cast.
         */
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Takes the view found by id tab_bar and searches only beneath it, so these ids resolve
         * inside the included bar.
         */
        public static TabBar bind(View rootView) {
            return new TabBar((LinearLayout) rootView,
                (RelativeLayout) ViewFinder.requireChild(R.id.pay_bar, rootView),
                (RelativeLayout) ViewFinder.requireChild(R.id.notification_bar, rootView),
                (RelativeLayout) ViewFinder.requireChild(R.id.setting_bar, rootView),
                (TextView) ViewFinder.requireChild(R.id.meal_bar, rootView),
                (ImageView) ViewFinder.requireChild(R.id.pay_badge, rootView),
                (ImageView) ViewFinder.requireChild(R.id.setting_badge, rootView),
                (ImageView) ViewFinder.requireChild(R.id.notification_badge, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class FakeProgressDialog implements ViewBinding {
        /**
         * Exposes only its root, a RelativeLayout; no child views are bound.
         */
        private final RelativeLayout rootView;

        public FakeProgressDialog(RelativeLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public RelativeLayout getRoot() {
            return rootView;
        }

        /**
         * Fails with ClassCastException if the view with id fake_progress_dialog is not a
         * RelativeLayout.
         */
        public static FakeProgressDialog bind(View rootView) {
            return new FakeProgressDialog((RelativeLayout) rootView);
        }
    }

    /** View binding of an included view. */
    public static final class Toolbar implements ViewBinding {
        private final View rootView;
        /**
         * Looked up by id title beneath the toolbar's root, not beneath the whole activity.
         */
        public final TextView title;

        public Toolbar(View rootView, TextView title) {
            this.rootView = rootView;
            this.title = title;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        public static Toolbar bind(View rootView) {
            return new Toolbar(rootView,
                (TextView) ViewFinder.requireChild(R.id.title, rootView));
        }
    }
}
