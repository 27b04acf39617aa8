/*
 * Holds typed references to the views of layout activity_food_safe. inflate builds the tree and
 * passes it to bind, which finds each view by id under the root, casts it and fills the
 * constructor in order. The title bar and the two overlays get nested bindings, whose lookups run
 * under their own roots.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.FixHeightRecyclerView;

/** View binding of layout activity_food_safe: a title bar, the restaurant's regulation info and the progress and network error overlays. */
public final class JoinBinding implements ViewBinding {
    private final View rootView;
    public final JoinBinding.Toolbar toolbarBinding;
    public final TextView message;
    public final ScrollView scroll;
    public final ImageView logo;
    public final ImageView background;
    public final FixHeightRecyclerView recycler;
    /**
     * Bound from id disk_binding as an Overlay, whose root must be a FrameLayout.
     */
    public final JoinBinding.Overlay diskBinding;
    /**
     * Bound from id cashier_binding as a Progress, whose root must be a RelativeLayout.
     */
    public final JoinBinding.Progress cashierBinding;

    /**
     * Arguments go in by position and must match the order in bind; logo and background share a
     * type, so swapping them would still compile.
     */
    public JoinBinding(View rootView, JoinBinding.Toolbar toolbarBinding, TextView message, ScrollView scroll, ImageView logo, ImageView background, FixHeightRecyclerView recycler, JoinBinding.Overlay diskBinding, JoinBinding.Progress cashierBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.message = message;
        this.scroll = scroll;
        this.logo = logo;
        this.background = background;
        this.recycler = recycler;
        this.diskBinding = diskBinding;
        this.cashierBinding = cashierBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no layout params from a parent and stays detached.
     */
    public static JoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, which receives the root through addView
     * after inflation.
     */
    public static JoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false here so the parent only supplies layout params; the explicit
        // add follows.
        View root = inflater.inflate(R.layout.activity_food_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view whose id is present but whose class differs from the expected one fails at its cast
     * with ClassCastException.
     */
    public static JoinBinding bind(View rootView) {
        return new JoinBinding(rootView,
                JoinBinding.Toolbar.bind(ViewFinder.requireChild(R.id.toolbar_binding, rootView)),
                (TextView) ViewFinder.requireChild(R.id.message, rootView),
                (ScrollView) ViewFinder.requireChild(R.id.scroll, rootView),
                (ImageView) ViewFinder.requireChild(R.id.logo, rootView),
                (ImageView) ViewFinder.requireChild(R.id.background, rootView),
                (FixHeightRecyclerView) ViewFinder.requireChild(R.id.recycler, rootView),
                JoinBinding.Overlay.bind(ViewFinder.requireChild(R.id.disk_binding, rootView)),
                JoinBinding.Progress.bind(ViewFinder.requireChild(R.id.cashier_binding, rootView)));
    }

    /** View binding of an included view. */
    public static final class Toolbar implements ViewBinding {
        private final View rootView;
        /**
         * A plain View with no cast, so only its id matters.
         */
        public final View statusBar;
        public final TextView title;
        public final ImageView left;

        public Toolbar(View rootView, View statusBar, TextView title, ImageView left) {
            this.rootView = rootView;
            this.statusBar = statusBar;
            this.title = title;
            this.left = left;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * The three ids are searched beneath the included toolbar's root, so title and left
         * resolve inside the bar.
         */
        public static Toolbar bind(View rootView) {
            return new Toolbar(rootView,
                ViewFinder.requireChild(R.id.status_bar, rootView),
                (TextView) ViewFinder.requireChild(R.id.title, rootView),
                (ImageView) ViewFinder.requireChild(R.id.left, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class Overlay implements ViewBinding {
        /**
         * Exposes only the root; no children of this include are bound.
         */
        private final FrameLayout rootView;

        public Overlay(FrameLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }

        public static Overlay bind(View rootView) {
            return new Overlay((FrameLayout) rootView);
        }
    }

    /** View binding of an included view. */
    public static final class Progress implements ViewBinding {
        /**
         * Exposes only the root; bind casts it to RelativeLayout.
         */
        private final RelativeLayout rootView;

        public Progress(RelativeLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public RelativeLayout getRoot() {
            return rootView;
        }

        public static Progress bind(View rootView) {
            return new Progress((RelativeLayout) rootView);
        }
    }
}
