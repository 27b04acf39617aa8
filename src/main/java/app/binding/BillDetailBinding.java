/*
 * Holds the views of two unrelated layouts in one type, and the constructor used decides which
 * fields are set. The first constructor is reached through inflate and bind. It fills the typed
 * fields of layout activity_welcome and fixes variant at 0. The second constructor keeps six
 * untyped views by position, with the variant the caller gives. Fields the chosen constructor does
 * not fill stay null, so a reader must know which constructor built the instance before reading
 * any field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** Two bindings in one class, as the callers use it: layout activity_welcome of the start screen (inflate), and the meal plan entrance dialog's views by position (the constructor with the merged-class id). */
public final class BillDetailBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final RelativeLayout parentView;
    public final BillDetailBinding.ProgressContainer progressContainer;
    public final ViewStub thirdLogoViewStub;
    public final ViewStub regulationViewStub;
    public final ViewStub updateViewStub;
    public final FrameLayout selfView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;

    /**
     * Typed constructor used by bind: variant is always 0 here, and all six positional Object
     * fields are left null.
     */
    public BillDetailBinding(View rootView, RelativeLayout parentView, BillDetailBinding.ProgressContainer progressContainer, ViewStub thirdLogoViewStub, ViewStub regulationViewStub, ViewStub updateViewStub, FrameLayout selfView) {
        this.rootView = rootView;
        this.variant = 0;
        this.parentView = parentView;
        this.progressContainer = progressContainer;
        this.thirdLogoViewStub = thirdLogoViewStub;
        this.regulationViewStub = regulationViewStub;
        this.updateViewStub = updateViewStub;
        this.selfView = selfView;
        this.secondView = null;
        this.thirdView = null;
        this.fourthView = null;
        this.fifthView = null;
        this.sixthView = null;
        this.seventhView = null;
    }

    /**
     * Positional constructor: the caller supplies the variant and six views of any type; every
     * typed field of the welcome layout stays null.
     */
    public BillDetailBinding(View rootView, Object secondView, Object thirdView, Object fourthView, Object fifthView, Object sixthView, Object seventhView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.parentView = null;
        this.progressContainer = null;
        this.thirdLogoViewStub = null;
        this.regulationViewStub = null;
        this.updateViewStub = null;
        this.selfView = null;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it.
     */
    public static BillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach false, so the inflater returns the layout's own
     * root rather than the parent, and bind can look up the children under it. The root is only
     * added to parent afterwards when asked. A true attachToParent therefore needs a non-null
     * parent, or addView is called on null.
     */
    public static BillDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is looked up under rootView by id and cast to its expected type; a child of
     * another type fails here with a ClassCastException instead of later at use.
     */
    public static BillDetailBinding bind(View rootView) {
        return new BillDetailBinding(rootView,
                (RelativeLayout) ViewFinder.requireChild(R.id.parent_view, rootView),
                BillDetailBinding.ProgressContainer.bind(ViewFinder.requireChild(R.id.progress_container, rootView)),
                (ViewStub) ViewFinder.requireChild(R.id.third_logo_view_stub, rootView),
                (ViewStub) ViewFinder.requireChild(R.id.regulation_view_stub, rootView),
                (ViewStub) ViewFinder.requireChild(R.id.update_view_stub, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.self_view, rootView));
    }

    /** View binding of an included view. */
    public static final class ProgressContainer implements ViewBinding {
        private final View rootView;
        public final RelativeLayout target;

        public ProgressContainer(View rootView, RelativeLayout target) {
            this.rootView = rootView;
            this.target = target;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * Binds the included progress container from its own root, so target is looked up inside
         * that include and not in the outer layout.
         */
        public static ProgressContainer bind(View rootView) {
            return new ProgressContainer(rootView,
                (RelativeLayout) ViewFinder.requireChild(R.id.target, rootView));
        }
    }
}
