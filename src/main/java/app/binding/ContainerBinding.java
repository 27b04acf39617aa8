package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the container the gift order sorry screen includes. */
public final class ContainerBinding implements ViewBinding {
    private final View rootView;

    public ContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ContainerBinding bind(View rootView) {
        return new ContainerBinding(rootView);
    }
}
