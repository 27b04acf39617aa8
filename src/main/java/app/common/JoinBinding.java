/*
 * Holds a root view and eight more views of one inflated layout, kept in order as untyped objects,
 * plus an int variant given by the caller. The binding only stores them: getRoot hands back the
 * root, and callers must cast each other view to its real type before use.
 */
package app.common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the pay dialog's layout, its views by position. */
public final class JoinBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;
    public final Object eighthView;
    public final Object ninthView;

    /**
     * The argument order differs from the field order, since the variant comes last here.
     */
    public JoinBinding(View rootView, Object secondView, Object thirdView, Object fourthView, Object fifthView, Object sixthView, Object seventhView, Object eighthView, Object ninthView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
