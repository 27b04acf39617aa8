package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the company card screen's layout, its four texts by position. */
public final class GenericBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    public GenericBinding(View rootView, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
