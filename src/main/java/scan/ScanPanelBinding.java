package scan;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the scan panel of the cafeteria scan layout. */
public final class ScanPanelBinding implements ViewBinding {
    private final View rootView;

    public ScanPanelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScanPanelBinding bind(View rootView) {
        return new ScanPanelBinding(rootView);
    }
}
