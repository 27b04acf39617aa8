package app.http.plugin;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * R8-merged class; kind selects the role. Written here: the view-binding roles of the legacy
 * screens (bind/fromView: an included layout whose root is the view itself, such as the network
 * error frame; kind 26: the code page of the email bind screen, with its go button and code view;
 * kind 22: a root with two parts). The other roles (the HTTP logging interceptor kinds 17 and 18
 * of the DI graph, the HTTP client plugin configs, the list controllers) belong to their callers'
 * owners, who add them here.
 */
public final class DiskCacheWriter implements ViewBinding {
    public final int kind;
    public final View root;
    /** kind 26: the code go button; kind 22: the first part. */
    public final Object codeGoBtn;
    /** kind 26: the code input (VerifyCodeView); kind 22: the second part. */
    public final Object mobileView;
    /** The included frame, as the real-name screen names its root. */
    public final View frameView;

    public DiskCacheWriter(int kind, View root, Object first, Object second) {
        this.kind = kind;
        this.root = root;
        this.frameView = root;
        this.codeGoBtn = first;
        this.mobileView = second;
    }

    /** The binding of an included layout whose root is the view itself. */
    public static DiskCacheWriter bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new DiskCacheWriter(0, view, null, null);
    }

    public static DiskCacheWriter fromView(View view) {
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
