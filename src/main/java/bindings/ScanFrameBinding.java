package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the scan frame of the cafeteria scan layout. */
public final class ScanFrameBinding implements ViewBinding {
    private final View rootView;

    public ScanFrameBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScanFrameBinding bind(View rootView) {
        return new ScanFrameBinding(rootView);
    }
}
