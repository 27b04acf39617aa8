/*
 * Wraps an already-inflated progress overlay whose root is a RelativeLayout. bind finds no child
 * views; it only casts the view it is given.
 */
package balance;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the progress overlay a list includes. */
public final class LayoutFakeProgressBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public LayoutFakeProgressBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a RelativeLayout fails this cast with a ClassCastException.
     */
    public static LayoutFakeProgressBinding bind(View rootView) {
        return new LayoutFakeProgressBinding((RelativeLayout) rootView);
    }
}
